// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The directory that a component's MATLAB code is extracted into.
 */
public class MWCtfExtractLocation
{
    /** Extraction into a cache directory under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "ctfCache").getPath());

    private final String fPath;

    /**
     * Creates the location.
     * @param path The directory to extract into.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** @return The directory to extract into. */
    public String getPath()
    {
        return fPath;
    }
}
