/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources which must be freed by calling <code>dispose</code>.
 */
public interface Disposable
{
    /**
     * Frees the resources held by this object.
     */
    void dispose();
}
