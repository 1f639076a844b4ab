/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Base of a generated component: holds the runtime that its functions are called through.
 * @param <T> The component class
 */
public class MWComponentInstance<T> implements Disposable
{
    /** Runtime that runs the component's functions. */
    protected MWMCR fMCR;

    /**
     * @param mcr Runtime that runs the component's functions
     */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /**
     * Frees the runtime.
     */
    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
