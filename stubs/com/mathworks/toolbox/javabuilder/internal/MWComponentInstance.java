// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * A component instance running on its own runtime.
 * @param <T> The component's class.
 */
public abstract class MWComponentInstance<T> implements Disposable
{
    /** The runtime of this instance. */
    protected final MWMCR fMCR;

    /**
     * Creates the instance.
     * @param mcr Its runtime.
     */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /** Frees the runtime of this instance. */
    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
