package calculate1;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * Class for creating MWMCR instances
 */
public class Calculate1MCRFactory implements Serializable
{
    /** Component's uuid */
    private static final String sComponentId = "calculate1_8bd49652-ceb0-4407-a2e0-055ea2c23303";
    
    /** Component name */
    private static final String sComponentName = "calculate1";
    
   
    /** Pointer to default options **/
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(Calculate1MCRFactory.class)
        );
    
    
    /**
     * Private so that the static newInstance methods are the only entry points.
     */
    private Calculate1MCRFactory()
    {
        // Never called.
    }
    
    /**
     * Creates an instance of the component with the given options; the default
     * CTF source is used when the options set none.
     * @param componentOptions Options specific to the component.
     * @return An instance of the component
     * @throws MWException
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // When no CTF source is given, a copy of the options receives the default source, so the
        // caller's options object is left unmodified.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and id passed here identify this component to the runtime; the int
        // array is passed as given.
        return MWMCR.newInstance(
            componentOptions, 
            Calculate1MCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{9,10,0}
        );
    }
    
    /**
     * @return An instance of the component with all default options
     * @throws MWException
     */
    public static MWMCR newInstance() throws MWException
    {
        // The default options already contain a CTF source, so this path never makes a copy.
        return newInstance(sDefaultComponentOptions);
    }
}
