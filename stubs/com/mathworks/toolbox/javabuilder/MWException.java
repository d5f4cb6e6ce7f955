// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

/**
 * The error of a runtime or of a call to a MATLAB function.
 */
public class MWException extends Exception
{
    /**
     * Creates the error.
     * @param message What went wrong.
     */
    public MWException(String message)
    {
        super(message);
    }
}
