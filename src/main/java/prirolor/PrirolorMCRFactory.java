package prirolor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Provides static methods for constructing instances of classes that provide
 * MATLAB methods.
 * When creating an application that uses these classes, call
 * one of the newInstance methods of this class to construct an MCR instance.
 */
public class PrirolorMCRFactory {

    /**
     * Component name generated for this application.
     */
    private static final String sComponentName = "prirolor";

    /**
     * Component identifier generated for this application.
     */
    private static final String sComponentId = "phenomj_A51F6745C33A5FBC3CD0362FFFAB3F2B";

    /**
     * Component options generated for this application.
     */
    private static final MWComponentOptions sDefaultComponentOptions;
    static {
        // By default the archive is found as a resource through this class's loader and extracted
        // to the shared cache.
        sDefaultComponentOptions = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(PrirolorMCRFactory.class));
    }
    
    /** Private constructor to prevent instantiation. */
    private PrirolorMCRFactory() { }
    
    /**
     * Constructs a new instance of the MATLAB toolbox.
     * @param componentOptions  Structure to control runtime behaviors.
     * @return Object representing the MATLAB toolbox.
     * @exception MWException Error creating MATLAB toolbox.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // Passing null options throws NullPointerException here, before any runtime is created.
        if (null == componentOptions.getCtfSource()) {
            // Fall back to the default CTF source on a copy of the given options
            componentOptions = new MWComponentOptions(componentOptions);
            // Only the archive source is replaced; the extract location and other settings on the
            // copy keep their given values.
            componentOptions.setCtfSource(
                sDefaultComponentOptions.getCtfSource());
        }
        
        // The version triple and component id are passed with every new runtime; they must match
        // the packaged archive or runtime creation fails.
        return MWMCR.newInstance(
            componentOptions,
            PrirolorMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{7,16,0}
        );
    }
    
    /**
     * Constructs a new instance of the MATLAB toolbox.
     * @return Object representing the MATLAB toolbox.
     * @exception MWException Error creating MATLAB toolbox.
     */
    public static MWMCR newInstance() throws MWException {
        // Every call creates a new runtime instance, even though the default options object is
        // shared.
        return newInstance(sDefaultComponentOptions);
    }
}
