package prirolor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

import java.awt.Font;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import javax.swing.JPanel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The component built as a caller builds it, its six functions and its disposal.
 */
public class PriroLorTest
{
    /**
     * Each test gets a new folder, deleted afterwards, to hold the archives that archiveFolder
     * writes.
     */
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    /** Component from the default archive. */
    private PriroLor fComponent;

    @Before
    public void setUp() throws MWException
    {
        fComponent = new PriroLor();
    }

    @After
    public void tearDown()
    {
        // This also runs after tests that have already disposed fComponent, so a second dispose
        // must not throw.
        fComponent.dispose();
    }

    /** Asserts that a call fails as MATLAB does on too many inputs or outputs. */
    private static void assertTooMany(String what, ThrowingRunnable call)
    {
        // The whole message must match: "input" gives "Too many input arguments.".
        assertEquals("Too many " + what + " arguments.",
                     assertThrows(MWException.class, call).getMessage());
    }

    /** @return A folder holding the default archive, with its version text replaced. */
    private String archiveFolder(String version) throws Exception
    {
        File folder = fFolder.newFolder();
        // The text is read as UTF-8 and written back with one substring replaced. With "7.16.0"
        // the copy is unchanged, and if the substring is absent the copy is unchanged too.
        try (InputStream in = PrirolorMCRFactory.class.getResourceAsStream("prirolor.ctf")) {
            String archive = new String(in.readAllBytes(), "UTF-8");
            Files.writeString(folder.toPath().resolve("prirolor.ctf"),
                              archive.replace("version=7.16.0", "version=" + version));
        }
        return folder.getPath();
    }

    @Test
    public void componentFromFolderUsesItsArchive() throws Exception
    {
        // The unchanged copy loads. An empty folder fails for lack of an archive, and a copy
        // marked 7.15.0 fails the version check.
        PriroLor component = new PriroLor(archiveFolder("7.16.0"));
        assertArrayEquals(new Object[] {"x"}, component.classifyOnly(1, "x"));
        component.dispose();
        assertThrows(MWException.class, () -> new PriroLor(fFolder.newFolder().getPath()));
        assertThrows(MWException.class, () -> new PriroLor(archiveFolder("7.15.0")));
    }

    @Test
    public void componentOptionsWithoutSourceGetTheDefaultOnACopy() throws Exception
    {
        // These options have no archive source. The component must use the default source on its
        // own copy, so the caller's object still has none afterwards.
        MWComponentOptions options = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE);
        PriroLor component = new PriroLor(options);
        assertArrayEquals(new Object[] {"x"}, component.classifyOnly(1, "x"));
        component.dispose();
        assertNull(options.getCtfSource());
        // A source the caller gave is used as given, not replaced by the default, so a folder
        // without the archive fails.
        MWComponentOptions empty = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfDirectorySource(fFolder.newFolder().getPath()));
        assertThrows(MWException.class, () -> new PriroLor(empty));
    }

    @Test
    public void classifyOnlyTakesThreeInputsAndGivesOneOutput() throws MWException
    {
        // The size of the output list sets nargout. A one-element list asks for one output, and
        // its slot is filled in place.
        List<Object> lhs = Arrays.asList(new Object[1]);
        fComponent.classifyOnly(lhs, Arrays.asList("a", "b", "c"));
        assertEquals("a", lhs.get(0));
        Object[] out = new Object[1];
        // Fewer inputs than the limit are accepted. Only going over the limit fails.
        fComponent.classifyOnly(out, new Object[] {"a", "b"});
        assertEquals("a", out[0]);
        assertArrayEquals(new Object[] {"a"}, fComponent.classifyOnly(1, "a", "b", "c"));
        assertTooMany("input", () -> fComponent.classifyOnly(1, "a", "b", "c", "d"));
        assertTooMany("output", () -> fComponent.classifyOnly(2, "a", "b", "c"));
    }

    @Test
    public void imageDatabaseTakesTwoInputsAndGivesNoOutput() throws MWException
    {
        // An empty output list means nargout is 0, which a function with no outputs allows.
        fComponent.imageDatabase(Arrays.asList(), Arrays.asList("a", "b"));
        fComponent.imageDatabase(new Object[0], new Object[] {"a"});
        assertArrayEquals(new Object[0], fComponent.imageDatabase("a", "b"));
        assertTooMany("input", () -> fComponent.imageDatabase("a", "b", "c"));
        // A single output slot is already one more than imageDatabase allows.
        assertTooMany("output", () -> fComponent.imageDatabase(new Object[1], new Object[] {"a"}));
    }

    @Test
    public void listfontsGivesTheSortedFamiliesWithTheInputsFamily() throws MWException
    {
        // This family is reported by no real font on the machine, so it can only appear in the
        // result if it came from the input.
        Font font = new Font("Serif", Font.PLAIN, 12) {
            @Override
            public String getFamily()
            {
                return "PriroLor Test Family";
            }
        };
        String[] fonts = (String[]) fComponent.listfonts(1)[0];
        String[] sorted = fonts.clone();
        Arrays.sort(sorted);
        assertTrue(fonts.length > 0);
        assertArrayEquals(sorted, fonts);
        assertTrue(Arrays.asList(fonts).contains("Serif"));
        // Without any input the family is absent, so the later contains checks prove that the
        // input was merged in.
        assertTrue(!Arrays.asList(fonts).contains(font.getFamily()));

        Object[] out = new Object[1];
        fComponent.listfonts(out, new Object[] {font});
        assertTrue(Arrays.asList((String[]) out[0]).contains(font.getFamily()));
        // A component's font counts the same as a Font passed directly.
        JPanel panel = new JPanel();
        panel.setFont(font);
        List<Object> lhs = Arrays.asList(new Object[1]);
        fComponent.listfonts(lhs, Arrays.asList(panel));
        assertTrue(Arrays.asList((String[]) lhs.get(0)).contains(font.getFamily()));
        assertTooMany("input", () -> fComponent.listfonts(1, font, font));
        assertTooMany("output", () -> fComponent.listfonts(2));
    }

    @Test
    public void plotResponseTakesSixInputsAndGivesOneOutput() throws MWException
    {
        List<Object> lhs = Arrays.asList(new Object[1]);
        fComponent.plotResponse(lhs, Arrays.asList(1, 2, 3, 4, 5, 6));
        // Each output is the input at the same position.
        assertEquals(1, lhs.get(0));
        Object[] out = new Object[1];
        fComponent.plotResponse(out, new Object[] {1});
        assertEquals(1, out[0]);
        // Two inputs are accepted even though the function takes up to six.
        assertArrayEquals(new Object[] {1}, fComponent.plotResponse(1, 1, 2));
        assertTooMany("input", () -> fComponent.plotResponse(1, 1, 2, 3, 4, 5, 6, 7));
        assertTooMany("output", () -> fComponent.plotResponse(2, 1, 2));
    }

    @Test
    public void trainAndClassifyTakesSixInputsAndGivesThreeOutputs() throws MWException
    {
        List<Object> lhs = Arrays.asList(new Object[3]);
        fComponent.trainAndClassify(lhs, Arrays.asList(1, 2, 3, 4, 5, 6));
        assertEquals(Arrays.asList(1, 2, 3), lhs);
        Object[] out = new Object[2];
        fComponent.trainAndClassify(out, new Object[] {1, 2});
        assertArrayEquals(new Object[] {1, 2}, out);
        assertArrayEquals(new Object[] {1}, fComponent.trainAndClassify(1, 1, 2));
        assertTooMany("input", () -> fComponent.trainAndClassify(1, 1, 2, 3, 4, 5, 6, 7));
        // Four outputs exceed the limit of three. This fails before the outputs are ever compared
        // with the inputs.
        assertTooMany("output", () -> fComponent.trainAndClassify(4, 1, 2, 3, 4));
        // More outputs than inputs fails, as varargout = varargin(1:nargout) does in MATLAB.
        assertThrows(MWException.class, () -> fComponent.trainAndClassify(3, 1));
    }

    @Test
    public void trainOnlyTakesSixInputsAndGivesTwoOutputs() throws MWException
    {
        List<Object> lhs = Arrays.asList(new Object[2]);
        fComponent.trainOnly(lhs, Arrays.asList(1, 2, 3, 4, 5, 6));
        assertEquals(Arrays.asList(1, 2), lhs);
        Object[] out = new Object[1];
        fComponent.trainOnly(out, new Object[] {1});
        assertEquals(1, out[0]);
        assertArrayEquals(new Object[] {1, 2}, fComponent.trainOnly(2, 1, 2, 3));
        assertTooMany("input", () -> fComponent.trainOnly(1, 1, 2, 3, 4, 5, 6, 7));
        assertTooMany("output", () -> fComponent.trainOnly(3, 1, 2, 3));
    }

    @Test
    public void disposedComponentRefusesCallsAndDisposesTwiceHarmlessly()
    {
        fComponent.dispose();
        assertThrows(MWException.class, () -> fComponent.classifyOnly(1, "a"));
        // A second dispose must not throw.
        fComponent.dispose();
    }

    @Test
    public void disposeAllInstancesDisposesEachLiveInstance() throws MWException
    {
        PriroLor other = new PriroLor();
        // This also disposes fComponent, so tearDown disposes it a second time.
        PriroLor.disposeAllInstances();
        assertThrows(MWException.class, () -> fComponent.classifyOnly(1, "a"));
        assertThrows(MWException.class, () -> other.trainOnly(1, "a"));
    }
}
