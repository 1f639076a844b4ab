/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where the runtime unpacks an archive. It is held only: the stand-in has nothing to unpack.
 */
public class MWCtfExtractLocation
{
    /** Unpack into the runtime's shared cache. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    /** Folder to unpack into; <code>null</code> for the cache. */
    private final String fLocation;

    /**
     * @param location Folder to unpack into
     */
    public MWCtfExtractLocation(String location)
    {
        fLocation = location;
    }
}
