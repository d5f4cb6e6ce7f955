package calculate1;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Calculate1  extends MWComponentInstance<Calculate1> implements Serializable
{
    /**
     * Keep track of all the component instances created, so that they can all be
     * freed at once, if they have not already been freed.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * MWFunctionSignature objects describing the MATLAB function
     * signatures contained in this component;
     */
    private static final MWFunctionSignature sCalculate1Signature =
        new MWFunctionSignature(/* max outputs = */ 10,
                                /* has varargout = */ false,
                                /* function name = */ "calculate1",
                                /* max inputs = */ 10,
                                /* has varargin = */ false);
    
    /** 
     * Shared initialization implementation - private
     * @param mcr either MWMCR or one of its derived classes
     */
    private Calculate1(final MWMCR mcr) throws MWException
    {
        // The runtime instance is created by the caller before this runs, so if super throws, the
        // object is never added to sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(Calculate1.class) {
            // Registration is locked on the class because the constructor, dispose and
            // disposeAllInstances can run on different threads and HashSet is not synchronized.
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the Calculate1 component.
     * @exception MWException An error has occurred during the function call.
     */
    public Calculate1() throws MWException {
        // Uses the factory defaults: extraction to the cache and the CTF loaded through the
        // factory's class loader.
        this(Calculate1MCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same directory serves as both the extraction location and the CTF source.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /**
     * Constructs a new instance of the Calculate1 component from the given component directory.
     * @param pathToComponent Path to component directory.
     * @exception MWException An error has occurred during the function call.
     */
    public Calculate1(String pathToComponent) throws MWException {
        this(Calculate1MCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }
    
    /**
     * Constructs a new instance of the Calculate1 component, using the specified options.
     * This constructor is often used to set a unique ctfroot.
     * @param componentOptions Options specific to the component.
     * @exception MWException An error has occurred during the function call.
     */
    public Calculate1(MWComponentOptions componentOptions) throws MWException {
        this(Calculate1MCRFactory.newInstance(componentOptions));
    }
    
    /** Frees native resources associated with this object */
    @Override
    public void dispose() {
        try {
            // Removal runs in finally so the instance leaves sInstances even when the native
            // dispose throws; otherwise disposeAllInstances would try to free it again.
            super.dispose();
        } finally {
            synchronized(Calculate1.class) {
                sInstances.remove(this);
            }
        }
    }
  
    /**
     * Invokes the calculate1 MATLAB function in this component,
     * using the specified arguments.
     * @param args Arguments to the Calculate1 component
     */
    public static void main(String[] args) {
        try {
            // main builds its own runtime rather than a component instance, so it is never
            // registered in sInstances and must be disposed here.
            MWMCR mcr = Calculate1MCRFactory.newInstance();
            mcr.runMain( sCalculate1Signature, args);
            mcr.dispose();
          } catch (Throwable t) {
            // Any failure, including errors from the native runtime, is printed and swallowed, so
            // main never exits by throwing; dispose is skipped when runMain throws.
            t.printStackTrace();
        }
    }
    
    /**
     * Frees all native resources currently associated with any instances of the
     * Calculate1 component.
     */
    public static void disposeAllInstances()
    {
        synchronized(Calculate1.class) {
            // The loop runs over a copy, since each dispose() removes its instance from sInstances.
            for (Disposable instance : new ArrayList<Disposable>(sInstances)) {
                instance.dispose();
            }
            // Clearing after the loop leaves the set empty even for entries whose dispose did not
            // remove them.
            sInstances.clear();
        }
    }
  
      
    /**
     * Provides the standard interface for calling the <code>calculate1</code>
     * MATLAB function with the given arguments.
     *
     * Input arguments may be passed as subclasses of <code>com.mathworks.toolbox.javabuilder.MWArray</code>,
     * or as arguments that can be converted to arrays of built-in Java
     * types. Allowable argument types in this latter
     * case are <code>Number</code>, <code>Boolean</code>, <code>String</code> and
     * arrays of these types. For more information, see the online documentation for 
     * <code>com.mathworks.toolbox.javabuilder</code>.
     *
     * @exception MWException An error has occurred during the function call.
     @param lhs List that receives the function outputs
     @param rhs List of the function inputs
     */
    public void calculate1(List lhs, List rhs)  throws MWException
    {
        // The first list receives outputs and the second holds inputs; both go to invoke
        // unchanged, so the caller owns their sizes and contents.
        fMCR.invoke(lhs, rhs, sCalculate1Signature);
    }
    
    /**
     * Provides the standard interface for calling the <code>calculate1</code>
     * MATLAB function with the given arguments.
     *
     * Input arguments may be passed as subclasses of <code>MWArray</code>,
     * or as arguments that can be converted to arrays of built-in Java
     * types. Allowable argument types in this latter
     * case are <code>Number</code>, <code>Boolean</code>, <code>String</code> and
     * arrays of these types. For more information, see the online documentation for 
     * <code>com.mathworks.toolbox.javabuilder</code>.
     *
     * @exception MWException An error has occurred during the function call.
     @param lhs Array that receives the function outputs
     @param rhs Array of the function inputs
     */
    public void calculate1(Object[] lhs, Object[] rhs)  throws MWException
    {
        // Arrays.asList gives fixed-size views backed by the caller's arrays, so outputs written
        // through the first view land directly in lhs.
        fMCR.invoke(Arrays.asList(lhs), 
                    Arrays.asList(rhs),
                    sCalculate1Signature);
    }
    
    
    
    /**
     * Provides the standard interface for calling the <code>calculate1</code> MATLAB function 
     * with the given input arguments.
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
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] calculate1(int nargout, Object... rhs) throws MWException
    {
        // The caller's nargout fixes the output count: lhs starts as nargout nulls and invoke
        // fills it through the fixed-size list view, so a negative value throws before any call
        // and zero returns an empty array.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sCalculate1Signature),
                    sCalculate1Signature);
        return lhs;
    }
}
