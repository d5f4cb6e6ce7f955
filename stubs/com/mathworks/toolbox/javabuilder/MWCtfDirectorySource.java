// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A component's MATLAB code read from a directory.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fDirectory;

    /**
     * Creates the source.
     * @param directory The directory holding the code.
     */
    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }

    /** Opens a file of the directory. */
    @Override
    public InputStream open(String name) throws IOException
    {
        return new FileInputStream(new File(fDirectory, name));
    }
}
