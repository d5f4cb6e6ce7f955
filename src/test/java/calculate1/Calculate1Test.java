/*
 * Tests of Calculate1 through each way of calling it: with an output count and varargs, with a
 * caller's list or array to fill, from a directory or the class path, through main, and after
 * disposal. Each test builds its own components, and the outputs come back as the runtime converts
 * them: numbers and logicals as double[][], text as String.
 */
package calculate1;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Calculate1Test
{
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void nargoutFormGivesMatricesAndText() throws Exception
    {
        Calculate1 component = new Calculate1();
        // The apostrophe checks that text is quoted by doubling it, and true comes back as the 1x1
        // matrix {{1}}.
        Object[] out = component.calculate1(3, new double[][] {{1, 2}, {3, 4}}, "it's", true);
        assertArrayEquals(new double[][] {{1, 2}, {3, 4}}, (double[][]) out[0]);
        assertEquals("it's", out[1]);
        assertArrayEquals(new double[][] {{1}}, (double[][]) out[2]);
        assertEquals(0, component.calculate1(0, 1).length);
        try {
            // Eleven inputs are refused by the function itself, so the message checked is the one
            // Octave reports.
            component.calculate1(1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
            fail("11 inputs were taken");
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("too many inputs"));
        }
    }

    @Test
    public void listAndArrayFormsFillTheCallersOutputs() throws Exception
    {
        Calculate1 component = new Calculate1();
        // The list holds two nulls because its size sets the number of outputs, which are then
        // filled in with set; an empty list would ask for none.
        List<Object> lhs = new ArrayList<Object>(Arrays.asList(null, null));
        component.calculate1(lhs, Arrays.asList(5, "x"));
        assertArrayEquals(new double[][] {{5}}, (double[][]) lhs.get(0));
        assertEquals("x", lhs.get(1));
        Object[] out = new Object[1];
        // A 1-D int array becomes one row, so {7, 8} comes back as a 1x2 matrix.
        component.calculate1(out, new Object[] {new int[] {7, 8}});
        assertArrayEquals(new double[][] {{7, 8}}, (double[][]) out[0]);
    }

    @Test
    public void componentDirectoryRunsItsOwnCode() throws Exception
    {
        File directory = fFolder.newFolder();
        Files.write(new File(directory, "calculate1.m").toPath(),
                    "function r = calculate1(a)\n    r = a * 2;\nend\n".getBytes("UTF-8"));
        // The written function doubles its input, so 21 giving 42 shows that the directory's code
        // ran.
        assertArrayEquals(new double[][] {{42}}, (double[][]) new Calculate1(directory.getPath()).calculate1(1, 21)[0]);
        try {
            new Calculate1(fFolder.newFolder().getPath());
            fail("a directory without calculate1.m gave a component");
        } catch (MWException expected) {
        }
    }

    @Test
    public void optionsWithoutSourceRunFromTheClassPath() throws Exception
    {
        MWComponentOptions options = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        assertEquals("a", new Calculate1(options).calculate1(1, "a")[0]);
        // The caller's options keep their null source; the component must not store its default
        // source in them.
        assertNull(options.getCtfSource());
    }

    @Test
    public void mainPrintsWhatOctaveDisplaysAndNeverThrows() throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured, and the finally block restores it even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Calculate1.main(new String[] {"3", "4"});
            // This call fails, yet nothing may be thrown, and it must add nothing to what was
            // printed.
            Calculate1.main(new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"});
        } finally {
            System.setOut(console);
        }
        assertEquals("ans = 3", printed.toString().trim());
    }

    @Test(expected = MWException.class)
    public void disposedComponentRefusesCalls() throws Exception
    {
        Calculate1 component = new Calculate1();
        component.dispose();
        component.calculate1(1, 1);
    }

    @Test
    public void disposeAllInstancesFreesEveryComponent() throws Exception
    {
        List<Calculate1> components = Arrays.asList(new Calculate1(), new Calculate1());
        // Both components were created before this call, so each one must refuse calls afterwards.
        Calculate1.disposeAllInstances();
        for (Calculate1 component : components) {
            try {
                component.calculate1(1, 1);
                fail("a component was left live");
            } catch (MWException expected) {
            }
        }
    }
}
