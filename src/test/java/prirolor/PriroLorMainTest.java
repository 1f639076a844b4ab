package prirolor;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The command line runs classifyOnly and prints its output, or the failure's stack trace.
 */
public class PriroLorMainTest
{
    /**
     * Saved when the test object is built, before any stream is swapped, so tearDown can put the
     * real streams back even if an assertion fails midway.
     */
    private final PrintStream fOut = System.out;
    private final PrintStream fErr = System.err;

    @After
    public void tearDown()
    {
        System.setOut(fOut);
        System.setErr(fErr);
    }

    @Test
    public void mainPrintsClassifyOnlysOutputOrTheFailure()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        // Three inputs are within classifyOnly's limit, and its one output is the first input.
        PriroLor.main(new String[] {"a", "b", "c"});
        assertEquals("a", out.toString().trim());
        // err is checked while still empty, because both calls write into the same buffer.
        assertEquals("", err.toString());
        // A fourth input is one too many. main must print the failure's stack trace to stderr
        // rather than throw it.
        PriroLor.main(new String[] {"a", "b", "c", "d"});
        assertTrue(err.toString().startsWith(
            "com.mathworks.toolbox.javabuilder.MWException: Too many input arguments."));
        assertTrue(err.toString().contains("at prirolor.PriroLor.main"));
    }
}
