/*
 * Stand-in for the MATLAB Runtime's javabuilder (javabuilder.jar), which no registry serves:
 * only the members that PriroLor calls.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An archive source that finds the archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    /** Class beside which the archive lies. */
    private final Class<?> fClass;

    /**
     * @param beside Class beside which the archive lies, in the same package
     */
    public MWCtfClassLoaderSource(Class<?> beside)
    {
        fClass = beside;
    }

    @Override
    public InputStream openArchive(String componentName) throws IOException
    {
        String resource = componentName + ".ctf";
        InputStream archive = fClass.getResourceAsStream(resource);
        if (archive == null)
            throw new FileNotFoundException(resource + " beside " + fClass.getName());
        return archive;
    }
}
