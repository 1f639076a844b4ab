/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only what a server needs to export a component over RMI.
 */
package com.mathworks.toolbox.javabuilder.remoting;

import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Makes a component callable over RMI through its remote interface.
 */
public class RemoteProxy
{
    /** Not instantiated. */
    private RemoteProxy() { }

    /**
     * Exports a proxy that implements the remote interface by calling the component's method of
     * the same name and parameter types; an <code>MWException</code> reaches the client as a
     * <code>RemoteException</code> that carries it.
     * @param impl The component
     * @param remoteInterface The component's remote interface
     * @param marshalOutputs Whether outputs are marshalled; the stand-in has nothing to marshal
     * @return The exported proxy's stub, to bind in a registry
     * @exception RemoteException The proxy cannot be exported.
     */
    public static Remote newProxyFor(Object impl, Class<? extends Remote> remoteInterface,
                                     boolean marshalOutputs)
        throws RemoteException
    {
        Remote proxy = (Remote) Proxy.newProxyInstance(
            remoteInterface.getClassLoader(),
            new Class<?>[] { remoteInterface },
            (self, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                               .invoke(impl, args);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof MWException)
                        throw new RemoteException(e.getCause().getMessage(), e.getCause());
                    throw e.getCause();
                }
            });
        return UnicastRemoteObject.exportObject(proxy, 0);
    }
}
