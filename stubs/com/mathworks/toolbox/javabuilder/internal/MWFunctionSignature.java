// Stand-in for the MATLAB Runtime's Java API, which cannot be had here.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * A MATLAB function of a component. The runtime checks no counts itself: the
 * function refuses more inputs or outputs than it declares.
 */
public class MWFunctionSignature
{
    final String fName;

    /**
     * Describes the function.
     * @param maxOutputs The most outputs it gives.
     * @param hasVarargout Whether it has varargout.
     * @param name Its name.
     * @param maxInputs The most inputs it takes.
     * @param hasVarargin Whether it has varargin.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fName = name;
    }
}
