// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

/**
 * An object holding resources that are freed by {@link #dispose()}.
 */
public interface Disposable
{
    /** Frees the resources of this object. */
    void dispose();
}
