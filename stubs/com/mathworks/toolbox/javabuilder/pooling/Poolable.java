/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A remote object whose resources are freed by calling <code>dispose</code>.
 */
public interface Poolable extends Remote
{
    /**
     * Frees the resources held by this object.
     * @exception RemoteException An error has occurred during the call.
     */
    void dispose() throws RemoteException;
}
