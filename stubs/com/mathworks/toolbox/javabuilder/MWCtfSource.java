// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a component's MATLAB code is read from.
 */
public abstract class MWCtfSource
{
    /**
     * Opens one file of the component's code.
     * @param name The file's name.
     * @return The file's content.
     * @throws IOException The file cannot be read.
     */
    public abstract InputStream open(String name) throws IOException;
}
