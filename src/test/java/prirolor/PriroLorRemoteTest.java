package prirolor;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import org.junit.Test;

import java.rmi.RemoteException;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * A PriroLor exported over RMI on loopback and called through PriroLorRemote.
 */
public class PriroLorRemoteTest
{
    @Test
    public void remoteCallsReachTheComponent() throws Exception
    {
        // This puts loopback into the exported stub, so the call does not depend on how this
        // machine's host name resolves.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        PriroLorRemote remote = (PriroLorRemote) RemoteProxy.newProxyFor(
            new PriroLor(), PriroLorRemote.class, false);
        assertArrayEquals(new Object[] {"a"}, remote.classifyOnly(1, "a", "b"));
        assertTrue(Arrays.asList((String[]) remote.listfonts(1)[0]).contains("Serif"));
        // The component's MWException reaches the caller wrapped in a RemoteException that keeps
        // its message.
        RemoteException tooMany = assertThrows(RemoteException.class,
                                               () -> remote.classifyOnly(1, "a", "b", "c", "d"));
        assertTrue(tooMany.getMessage().contains("Too many input arguments."));
        remote.dispose();
        // The component has been disposed through the proxy, so its refusal also arrives as a
        // RemoteException.
        assertThrows(RemoteException.class, () -> remote.classifyOnly(1, "a"));
    }
}
