/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the runtime finds a component's archive, <code>&lt;component name&gt;.ctf</code>.
 */
public interface MWCtfSource
{
    /**
     * @param componentName Name of the component whose archive is wanted
     * @return Stream reading the archive
     * @exception IOException The archive is not there or cannot be read.
     */
    InputStream openArchive(String componentName) throws IOException;
}
