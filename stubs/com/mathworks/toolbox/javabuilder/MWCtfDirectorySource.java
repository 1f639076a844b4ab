/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An archive source that finds the archive in a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    /** Folder that holds the archive. */
    private final String fFolder;

    /**
     * @param folder Folder that holds the archive
     */
    public MWCtfDirectorySource(String folder)
    {
        fFolder = folder;
    }

    @Override
    public InputStream openArchive(String componentName) throws IOException
    {
        return new FileInputStream(new File(fFolder, componentName + ".ctf"));
    }
}
