package prirolor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>PriroLorRemote</code> class provides a Java RMI-compliant interface to the MATLAB
 * functions classifyOnly, imageDatabase, listfonts, plotResponse, trainAndClassify
 * and trainOnly.
 * @see PriroLor
 */

public interface PriroLorRemote extends Poolable
{
    /**
     * Provides a dispose method for <code>PriroLorRemote</code> to
     * conform to the <code>Poolable</code> interface.
     * @exception RemoteException An error has occurred during the function call.
     */
    public void dispose() throws RemoteException;


    /**
     * Provides the interface for calling the <code>classifyOnly</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> classify and apply grammar. 
     *              
     *      allow grammar to apply or if it refuses to apply 
     *      weaken the classifier response by the grammar response.</pre>
     * </p>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     *         are returned sequentially in the array, with the first returned
     *         argument in position 0, the second in position 1, and so on.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] classifyOnly(int nargout, Object... varargin) throws RemoteException;


    /**
     * Provides the interface for calling the <code>imageDatabase</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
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
     * </p>
     *
     * @param varargin The inputs to the MATLAB function.
     * @return Array containing the function outputs.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] imageDatabase(Object... varargin) throws RemoteException;


    /**
     * Provides the interface for calling the <code>listfonts</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> See <a href="matlab:doc listfonts">the documentation</a> for details.
     *
     *</pre>
     * </p>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     *         are returned sequentially in the array, with the first returned
     *         argument in position 0, the second in position 1, and so on.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] listfonts(int nargout, Object... varargin) throws RemoteException;


    /**
     * Provides the interface for calling the <code>plotResponse</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> plotResponse plots the classifier response.</pre>
     * </p>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     *         are returned sequentially in the array, with the first returned
     *         argument in position 0, the second in position 1, and so on.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] plotResponse(int nargout, Object... varargin) throws RemoteException;


    /**
     * Provides the interface for calling the <code>trainAndClassify</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> Load the classifier trained using the main script
     *      and the manaully defined features</pre>
     * </p>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     *         are returned sequentially in the array, with the first returned
     *         argument in position 0, the second in position 1, and so on.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] trainAndClassify(int nargout, Object... varargin) throws RemoteException;


    /**
     * Provides the interface for calling the <code>trainOnly</code> MATLAB function 
     * when the <code>Object</code> varargin represents all of the inputs to the MATLAB
     * function, and <code>Object[]</code> varargout represents all of the outputs of the
     * MATLAB function.
     *
     * <p>M-Documentation:
     *
     * <pre> train sinus specialised detectors and manaually defined features </pre>
     * </p>
     *
     * @param nargout Number of outputs to return.
     * @param varargin The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs
     *         are returned sequentially in the array, with the first returned
     *         argument in position 0, the second in position 1, and so on.
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] trainOnly(int nargout, Object... varargin) throws RemoteException;
}
