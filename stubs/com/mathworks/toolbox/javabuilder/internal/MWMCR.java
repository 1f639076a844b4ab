/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls. The compiled MATLAB functions of an archive only run
 * in the real runtime; here each answers as varargout = varargin(1:nargout) would. listfonts,
 * MATLAB's own built-in, is done for real from this machine's fonts.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * A runtime instance that has loaded one component's archive and calls its functions.
 */
public class MWMCR
{
    /** Names of the functions that the archive holds; <code>null</code> once disposed. */
    private List<String> fFunctions;

    /**
     * @param functions Names of the functions that the archive holds
     */
    private MWMCR(List<String> functions)
    {
        fFunctions = functions;
    }

    /**
     * Loads a component's archive into a new runtime instance.
     * @param options Where the archive is found
     * @param componentClass Class of the component
     * @param componentName Name of the component, and of its archive
     * @param componentId Identifier that the archive must carry
     * @param version Version triple that the archive must carry
     * @return The runtime instance
     * @exception MWException No archive source is given, the archive cannot be read, or it is
     * not the archive of this component id and version.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        MWCtfSource source = options.getCtfSource();
        if (source == null)
            throw new MWException("No archive source is given for " + componentName + ".");
        Properties archive = new Properties();
        try (InputStream in = source.openArchive(componentName)) {
            archive.load(in);
        } catch (IOException e) {
            throw new MWException("The archive " + componentName + ".ctf cannot be read: " + e);
        }
        String wantedVersion = Arrays.stream(version).mapToObj(String::valueOf)
                                     .collect(Collectors.joining("."));
        if (!componentId.equals(archive.getProperty("componentId"))
            || !wantedVersion.equals(archive.getProperty("version")))
            throw new MWException("The archive " + componentName + ".ctf is component "
                                  + archive.getProperty("componentId") + " version "
                                  + archive.getProperty("version") + ", not " + componentId
                                  + " version " + wantedVersion + ".");
        return new MWMCR(Arrays.asList(archive.getProperty("functions", "").split(",")));
    }

    /**
     * Calls a function of the archive.
     * @param lhs Outputs, filled in order; its size is nargout
     * @param rhs Inputs; its size is nargin
     * @param signature The function and its limits
     * @exception MWException The runtime is disposed, the archive has no such function, there
     * are too many inputs or outputs, or the function fails.
     */
    public void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature)
        throws MWException
    {
        if (fFunctions == null)
            throw new MWException("The runtime instance has been disposed.");
        if (!fFunctions.contains(signature.fName))
            throw new MWException("Undefined function '" + signature.fName + "'.");
        if (!signature.fHasVarargin && rhs.size() > signature.fMaxInputs)
            throw new MWException("Too many input arguments.");
        if (!signature.fHasVarargout && lhs.size() > signature.fMaxOutputs)
            throw new MWException("Too many output arguments.");
        if ("listfonts".equals(signature.fName)) {
            if (!lhs.isEmpty())
                lhs.set(0, listfonts(rhs));
            return;
        }
        if (lhs.size() > rhs.size())
            throw new MWException("Index exceeds the number of array elements. Index must not "
                                  + "exceed " + rhs.size() + ".");
        for (int k = 0; k < lhs.size(); k++)
            lhs.set(k, rhs.get(k));
    }

    /**
     * @return The sorted font families of this machine, with the family of a
     * <code>Font</code> or <code>Component</code> input merged in
     */
    private static String[] listfonts(List<?> rhs)
    {
        Set<String> families = new TreeSet<>(Arrays.asList(
            GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
        for (Object input : rhs) {
            Font font = input instanceof Component ? ((Component) input).getFont()
                      : input instanceof Font ? (Font) input : null;
            if (font != null)
                families.add(font.getFamily());
        }
        return families.toArray(new String[0]);
    }

    /**
     * @param varargin Inputs of a call
     * @param signature The function called
     * @return The inputs as a list
     */
    public static List<Object> getRhsCompat(Object[] varargin, MWFunctionSignature signature)
    {
        return Arrays.asList(varargin);
    }

    /**
     * Calls a function with the command-line arguments as its inputs and prints its output.
     * @param signature The function to call
     * @param args Command-line arguments
     * @exception MWException The call failed.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        Object[] lhs = new Object[signature.fMaxOutputs > 0 ? 1 : 0];
        invoke(Arrays.asList(lhs), Arrays.asList(args), signature);
        if (lhs.length > 0)
            System.out.println(lhs[0]);
    }

    /**
     * Frees the runtime instance; later calls fail.
     */
    public void dispose()
    {
        fFunctions = null;
    }
}
