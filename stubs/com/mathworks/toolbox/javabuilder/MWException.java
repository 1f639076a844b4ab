/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Signals an error raised by the runtime or by a MATLAB function it runs.
 */
public class MWException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message Text of the error
     */
    public MWException(String message)
    {
        super(message);
    }
}
