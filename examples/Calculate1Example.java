// Example: calls calculate1 in process, then as a server and its client would, through
// Calculate1Remote over RMI. Run after the build:
//     java -cp target/calculate1-1.0.jar examples/Calculate1Example.java
import calculate1.Calculate1;
import calculate1.Calculate1Remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

public class Calculate1Example
{
    public static void main(String[] args) throws Exception
    {
        // The first argument of each call is nargout, so two outputs are asked for here and one
        // through RMI below.
        Calculate1 component = new Calculate1();
        Object[] out = component.calculate1(2, new double[][] {{1, 2}, {3, 4}}, "text");
        System.out.println("In process: " + Arrays.deepToString(out));

        // The server's part: a Calculate1Remote that forwards each call to the component.
        Calculate1Remote server = (Calculate1Remote) Proxy.newProxyInstance(
            Calculate1Remote.class.getClassLoader(), new Class<?>[] {Calculate1Remote.class},
            (proxy, method, methodArgs) -> {
                try {
                    // Each Calculate1Remote method is matched by name and parameter types, so
                    // Calculate1 needs a public method with the same signature.
                    return Calculate1.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, methodArgs);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so the client sees the component's own exception
                    // inside a RemoteException, which remote methods declare; other checked
                    // exceptions would reach it wrapped as undeclared.
                    throw new RemoteException(method.getName() + " failed", e.getCause());
                }
            });
        // This starts a registry inside this JVM on port 1099 and fails if that port is taken.
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        // Port 0 lets the system choose the port of the exported object.
        registry.bind("calculate1", UnicastRemoteObject.exportObject(server, 0));

        // The client's part.
        Calculate1Remote remote = (Calculate1Remote) LocateRegistry
            .getRegistry("localhost", Registry.REGISTRY_PORT).lookup("calculate1");
        System.out.println("Through RMI: " + Arrays.deepToString(remote.calculate1(1, 42)));
        // This frees the component behind the server, so any later call through remote fails.
        remote.dispose();

        // Forced unexporting ends RMI's export of both objects, which would otherwise keep the JVM
        // from exiting.
        UnicastRemoteObject.unexportObject(server, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }
}
