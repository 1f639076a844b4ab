/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The name of a MATLAB function and how many inputs and outputs it takes.
 */
public class MWFunctionSignature
{
    /** Most outputs the function returns, varargout aside. */
    final int fMaxOutputs;

    /** Whether the function ends in varargout, and so returns any number of outputs. */
    final boolean fHasVarargout;

    /** Name of the function in the archive. */
    final String fName;

    /** Most inputs the function takes, varargin aside. */
    final int fMaxInputs;

    /** Whether the function ends in varargin, and so takes any number of inputs. */
    final boolean fHasVarargin;

    /**
     * @param maxOutputs Most outputs the function returns
     * @param hasVarargout Whether the function ends in varargout
     * @param name Name of the function
     * @param maxInputs Most inputs the function takes
     * @param hasVarargin Whether the function ends in varargin
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                               int maxInputs, boolean hasVarargin)
    {
        fMaxOutputs = maxOutputs;
        fHasVarargout = hasVarargout;
        fName = name;
        fMaxInputs = maxInputs;
        fHasVarargin = hasVarargin;
    }
}
