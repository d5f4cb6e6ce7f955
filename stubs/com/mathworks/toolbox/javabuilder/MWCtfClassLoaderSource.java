// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A component's MATLAB code read from the class path, beside a given class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    /**
     * Creates the source.
     * @param beside The class whose package holds the code.
     */
    public MWCtfClassLoaderSource(Class<?> beside)
    {
        fClass = beside;
    }

    /** Opens a resource beside the class. */
    @Override
    public InputStream open(String name) throws IOException
    {
        InputStream in = fClass.getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException(name + " not found beside " + fClass.getName());
        }
        return in;
    }
}
