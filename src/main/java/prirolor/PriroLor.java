package prirolor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The PriroLor class provides a Java interface to the MATLAB
 * components contained in the generated CTF archive.
 */
public class PriroLor extends MWComponentInstance<PriroLor>
{
    /**
     * Tracks all instances of this class to ensure their dispose method is
     * called on shutdown.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /**
     * Maintains information used in calling the <code>classifyOnly</code> MATLAB function.
     */
    private static final MWFunctionSignature sClassifyOnlySignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "classifyOnly",
                                /* max inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>imageDatabase</code> MATLAB function.
     */
    private static final MWFunctionSignature sImageDatabaseSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name = */ "imageDatabase",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>listfonts</code> MATLAB function.
     */
    private static final MWFunctionSignature sListfontsSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "listfonts",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>plotResponse</code> MATLAB function.
     */
    private static final MWFunctionSignature sPlotResponseSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "plotResponse",
                                /* max inputs = */ 6,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>trainAndClassify</code> MATLAB function.
     */
    private static final MWFunctionSignature sTrainAndClassifySignature =
        new MWFunctionSignature(/* max outputs = */ 3,
                                /* has varargout = */ false,
                                /* function name = */ "trainAndClassify",
                                /* max inputs = */ 6,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>trainOnly</code> MATLAB function.
     */
    private static final MWFunctionSignature sTrainOnlySignature =
        new MWFunctionSignature(/* max outputs = */ 2,
                                /* has varargout = */ false,
                                /* function name = */ "trainOnly",
                                /* max inputs = */ 6,
                                /* has varargin = */ false);

    /**
     * Internal constructor used by the public constructors to create an instance of the component
     * @param aMCR MCR used by component instance
     */
    private PriroLor(MWMCR aMCR)
        throws MWException
    {
        // The base constructor runs first, so an instance whose runtime setup throws never reaches
        // sInstances and is never tracked for disposal.
        super(aMCR);
        // add this to sInstances
        synchronized(PriroLor.class) {
            // Registration is guarded by the class lock because disposeAllInstances and dispose
            // touch the same HashSet from any thread; HashSet itself is not thread-safe.
            sInstances.add(this);
        }
    }

    /**
     * @return Component options that extract and load the CTF archive from the given path
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the extraction target and the source directory, so the
        // archive is expected to already sit in that directory and is unpacked in place.
        MWComponentOptions componentOptions = new MWComponentOptions(
            new MWCtfExtractLocation(
                path),
            new MWCtfDirectorySource(
                path));
        // A null path is passed through unchanged; whether it fails here or later depends on the
        // option classes.
        return componentOptions;
    }

    /**
     * Constructs a new instance of the PriroLor component.
     * @exception MWException An error has occurred during the function call.
     */
    public PriroLor() throws MWException
    {
        // Uses the factory defaults, which load the archive through this package's class loader
        // and extract it to the cache.
        this(PrirolorMCRFactory.newInstance());
    }

    public PriroLor(String pathToCTF) throws MWException {
        // Each call builds a new runtime instance for the given archive path; nothing is shared
        // between instances created this way.
        this(PrirolorMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }

    public PriroLor(MWComponentOptions componentOptions) throws MWException {
        // If the given options carry no archive source, the factory fills in the default one on a
        // copy, so the caller's options object is left unchanged.
        this(PrirolorMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The try/finally keeps the set in step even when native cleanup throws, so a failed
        // dispose is not retried by disposeAllInstances.
        try {
            // After this call fMCR should not be used again; every wrapper method below goes
            // straight through fMCR.
            super.dispose();
        } finally {
            synchronized(PriroLor.class) {
                // Removing an instance that is already gone is harmless, so calling dispose twice
                // leaves the set consistent.
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the first MATLAB function found in the generated CTF archive, using the MATLAB
     * runmain mechanism to call the function.  Output is piped to <code>System.out</code>
     * and <code>System.err</code> rather than being returned to Java.
     *
     * @param args Command-line arguments to pass to MATLAB function
     * @see com.mathworks.toolbox.javabuilder.internal.MWMCR#runMain
     */
    public static void main(String [] args)
    {
        // Any failure, including runtime startup errors, is printed rather than rethrown, so the
        // process exit status does not reflect it.
        try {
            // This runtime is separate from any PriroLor instance and is not added to sInstances.
            MWMCR mcr = PrirolorMCRFactory.newInstance();
            // The classifyOnly signature is passed as the entry point; its limits of three inputs
            // and one output apply to the command-line run.
            mcr.runMain( sClassifyOnlySignature, args);
            // This is skipped when runMain throws, so the runtime is not disposed on that path.
            mcr.dispose();
        } catch (Throwable ex) {
            // Throwable is caught so that errors as well as exceptions end in a stack trace
            // instead of an uncaught failure.
            ex.printStackTrace();
        }
    }

    /**
     * Calls the dispose method of every instance of this class.
     *
     * @see PriroLor#dispose
     */
    public static void disposeAllInstances()
    {
        // The lock is held for the whole loop, and dispose takes the same lock again; this works
        // because Java monitors are reentrant for the same thread.
        synchronized(PriroLor.class) {
            // iterate over a copy, since dispose removes the instance from sInstances
            for (Disposable instance : new ArrayList<Disposable>(sInstances))
                instance.dispose();
            // Clearing after the loop also drops entries whose dispose threw before reaching its
            // own remove, though an exception in the loop skips this line.
            sInstances.clear();
        }
    }

    /**
     * Provides the interface for calling the <code>classifyOnly</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> classify and apply grammar. 
     *  
     *              
     *      allow grammar to apply or if it refuses to apply 
     *      weaken the classifier response by the grammar response.</pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void classifyOnly(List lhs, List rhs) throws MWException
    {
        // The caller's lists are handed over as given; their sizes set nargout and nargin, so lhs
        // must be presized and writable.
        fMCR.invoke(lhs, rhs, sClassifyOnlySignature);
    }

    /**
     * Provides the interface for calling the <code>classifyOnly</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> classify and apply grammar. 
     *              
     *      allow grammar to apply or if it refuses to apply 
     *      weaken the classifier response by the grammar response.</pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void classifyOnly(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList views the arrays rather than copying them, so outputs written into the
        // list land directly in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sClassifyOnlySignature);
    }

    /**
     * Provides the interface for calling the <code>classifyOnly</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> classify and apply grammar. 
     *              
     *      allow grammar to apply or if it refuses to apply 
     *      weaken the classifier response by the grammar response.</pre>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially in the array, with the first returned argument
     * in position 0, the second in position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] classifyOnly(int nargout, Object... varargin) throws MWException
    {
        // nargout sets the output array length; a negative value throws NegativeArraySizeException
        // before MATLAB is called, and values above one exceed the signature's maximum.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts varargin to the signature, which allows at most three inputs for
        // classifyOnly.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sClassifyOnlySignature),
                    sClassifyOnlySignature);
        // The array is filled in place through the list view created above.
        return lhs;
    }

    /**
     * Provides the interface for calling the <code>imageDatabase</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> load and display database images. 
     *  
     *  load image database. 
     *  
     *  check required files
     *   
     *  load image database</pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void imageDatabase(List lhs, List rhs) throws MWException
    {
        // imageDatabase declares no outputs, so lhs is expected to be empty.
        fMCR.invoke(lhs, rhs, sImageDatabaseSignature);
    }

    /**
     * Provides the interface for calling the <code>imageDatabase</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> load and display database images. 
     *              
     *  load image database. 
     *              
     *  check required files 
     *              
     *  load image database</pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void imageDatabase(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs are written back through the array view, but this function declares none, so lhs
        // should have length zero.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sImageDatabaseSignature);
    }

    /**
     * Provides the interface for calling the <code>imageDatabase</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> load and display database images. 
     *              
     *  load image database. 
     *              
     *  check required files 
     *              
     *  load image database</pre>
     *
     * @param varargin The inputs to the MATLAB function.
     * @return Empty array, as the MATLAB function has no outputs.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] imageDatabase(Object... varargin) throws MWException
    {
        // The signature has zero outputs, so the result is always an empty array.
        Object[] lhs = new Object[0];
        // getRhsCompat adapts varargin to the signature; at most two inputs are allowed.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sImageDatabaseSignature),
                    sImageDatabaseSignature);
        // Returned only so this overload has the same shape as the others; it never holds values.
        return lhs;
    }

    /**
     * Provides the interface for calling the <code>listfonts</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> See <a href="matlab:doc listfonts">the documentation</a> for details.
     *
     *</pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void listfonts(List lhs, List rhs) throws MWException
    {
        // The signature allows one output and one input; lists larger than that exceed its limits.
        fMCR.invoke(lhs, rhs, sListfontsSignature);
    }

    /**
     * Provides the interface for calling the <code>listfonts</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> See <a href="matlab:doc listfonts">the documentation</a> for details.
     *
     *</pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void listfonts(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs land in the caller's lhs because the list is a view of the array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sListfontsSignature);
    }

    /**
     * Provides the interface for calling the <code>listfonts</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> See <a href="matlab:doc listfonts">the documentation</a> for details.
     *
     *</pre>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially in the array, with the first returned argument
     * in position 0, the second in position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] listfonts(int nargout, Object... varargin) throws MWException
    {
        // A length of 0 or 1 fits the signature's single output; a negative value throws before
        // the call.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts varargin to the single declared input.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sListfontsSignature),
                    sListfontsSignature);
        // Holds at most one output, filled in place by invoke.
        return lhs;
    }

    /**
     * Provides the interface for calling the <code>plotResponse</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> plotResponse plots the classifier response.</pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void plotResponse(List lhs, List rhs) throws MWException
    {
        // The signature allows up to six inputs and one output.
        fMCR.invoke(lhs, rhs, sPlotResponseSignature);
    }

    /**
     * Provides the interface for calling the <code>plotResponse</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> plotResponse plots the classifier response.</pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void plotResponse(Object[] lhs, Object[] rhs) throws MWException
    {
        // The array views let invoke write results directly into lhs.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sPlotResponseSignature);
    }

    /**
     * Provides the interface for calling the <code>plotResponse</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> plotResponse plots the classifier response.</pre>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially in the array, with the first returned argument
     * in position 0, the second in position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] plotResponse(int nargout, Object... varargin) throws MWException
    {
        // Only lengths of 0 or 1 fit the signature; a negative value throws before MATLAB is
        // called.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts varargin for a function that takes up to six inputs.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sPlotResponseSignature),
                    sPlotResponseSignature);
        // The outputs are filled in place through the list view.
        return lhs;
    }

    /**
     * Provides the interface for calling the <code>trainAndClassify</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> Load the classifier trained using the main script
     *      and the manaully defined features</pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void trainAndClassify(List lhs, List rhs) throws MWException
    {
        // The signature allows up to six inputs and three outputs, so lhs may hold 0 to 3 entries.
        fMCR.invoke(lhs, rhs, sTrainAndClassifySignature);
    }

    /**
     * Provides the interface for calling the <code>trainAndClassify</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> Load the classifier trained using the main script
     *               and the manaully defined features</pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void trainAndClassify(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs are written back in order, the first at index 0, through the list view of lhs.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sTrainAndClassifySignature);
    }

    /**
     * Provides the interface for calling the <code>trainAndClassify</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> Load the classifier trained using the main script
     *      and the manaully defined features</pre>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially in the array, with the first returned argument
     * in position 0, the second in position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] trainAndClassify(int nargout, Object... varargin) throws MWException
    {
        // For example, nargout = 2 returns the first two of the three possible outputs.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts varargin for a function that takes up to six inputs.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sTrainAndClassifySignature),
                    sTrainAndClassifySignature);
        // The array is filled in place by invoke.
        return lhs;
    }

    /**
     * Provides the interface for calling the <code>trainOnly</code> MATLAB function where the
     * <code>List</code> objects represent the outputs of the MATLAB function, and the
     * <code>Object[]</code> objects represent the inputs.
     *
     * 
     *
     * <p>M-Documentation:
     *
     * <pre> train sinus specialised detectors and manaually defined features </pre>
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List. Outputs are returned sequentially
     * in the List, with the first returned argument in position 0, the second in
     * position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in this
     * array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void trainOnly(List lhs, List rhs) throws MWException
    {
        // The signature allows up to six inputs and two outputs.
        fMCR.invoke(lhs, rhs, sTrainOnlySignature);
    }

    /**
     * Provides the interface for calling the <code>trainOnly</code> MATLAB function where the
     * <code>Object[]</code> objects represent both the outputs and inputs of the MATLAB
     * function.  When the function returns, <code>lhs</code> contains the MATLAB
     * outputs from the function.
     *
     * <p>M-Documentation:
     *
     * <pre> train sinus specialised detectors and manaually defined features </pre>
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this array. Outputs are returned
     * sequentially in the array, with the first returned argument in position
     * 0, the second in position 1, and so on.
     * @param rhs Array of inputs. Number of inputs (nargin) is determined by
     * the allocated size of this array. Inputs are supplied sequentially in
     * this array, with the first supplied argument in position 0, the second in
     * position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public void trainOnly(Object[] lhs, Object[] rhs) throws MWException
    {
        // The array views let invoke write results directly into the caller's lhs.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sTrainOnlySignature);
    }

    /**
     * Provides the interface for calling the <code>trainOnly</code> MATLAB function where the
     * <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs
     * of the MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> train sinus specialised detectors and manaually defined features </pre>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially in the array, with the first returned argument
     * in position 0, the second in position 1, and so on.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] trainOnly(int nargout, Object... varargin) throws MWException
    {
        // A length of 0, 1 or 2 fits the signature; a negative value throws before the call.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts varargin for a function that takes up to six inputs.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sTrainOnlySignature),
                    sTrainOnlySignature);
        // Holds the outputs in order, filled in place by invoke.
        return lhs;
    }
}
