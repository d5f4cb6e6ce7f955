package calculate1;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>Calculate1Remote</code> class wraps the API for the 
 * remote calculate1 component.
 */
public interface Calculate1Remote extends Poolable
{
    /**
     * Provides the interface for calling the <code>calculate1</code> MATLAB function 
     * with the given input arguments, passed as an array of type Object.
     *
     * Provides the standard interface for calling the <code>calculate1</code>
     * MATLAB function with the given input arguments.
     * Input arguments may be passed as subclasses of <code>com.mathworks.toolbox.javabuilder.MWArray</code>,
     * or as arguments that can be converted to arrays of built-in Java
     * types. Allowable argument types in this latter
     * case are <code>Number</code>, <code>Boolean</code>, <code>String</code> and
     * arrays of these types. Any outputs returned from the function will be returned as 
     * Java arrays of built-in types, or as subclasses of <code>com.mathworks.toolbox.javabuilder.MWArray</code>.
     * For more information, see the online documentation for <code>com.mathworks.toolbox.javabuilder</code>.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * may be returned as Java arrays of built-in types, or as
     * subclasses of <code>com.mathworks.toolbox.javabuilder.MWArray</code>.
     * @throws RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    public Object[] calculate1(int nargout, Object... rhs) throws RemoteException;
    
    /**
     * Frees native resources associated with the remote server object
     * @throws RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    public void dispose() throws RemoteException;
}
