/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Options that control how the runtime finds and unpacks a component's archive.
 */
public class MWComponentOptions
{
    /** Where the archive is unpacked. */
    private final MWCtfExtractLocation fExtractLocation;

    /** Where the archive is found; <code>null</code> when the caller left it out. */
    private MWCtfSource fCtfSource;

    /**
     * @param extractLocation Where the archive is unpacked
     * @param ctfSource Where the archive is found
     */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /**
     * Options with no archive source, which the component fills in with its default one.
     * @param extractLocation Where the archive is unpacked
     */
    public MWComponentOptions(MWCtfExtractLocation extractLocation)
    {
        this(extractLocation, null);
    }

    /**
     * @param options Options to copy
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /**
     * @return Where the archive is found, or <code>null</code>
     */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /**
     * @param ctfSource Where the archive is found
     */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
