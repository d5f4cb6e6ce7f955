// Stand-in for the MATLAB Runtime's Java API, which cannot be had here: it hands each call on to
// GNU Octave (octave-cli), which runs the component's MATLAB code.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The runtime of one component: the folder its code was extracted into, where Octave runs it.
 */
public class MWMCR
{
    /** Marks where the outputs of a call start in what Octave prints. */
    private static final String sOutputMarker = "--- outputs ---";

    private String fFolder;

    private MWMCR(String folder)
    {
        fFolder = folder;
    }

    /**
     * Extracts the component's code, componentName.m, into a folder named after componentId under
     * the options' extract location.
     * @param options Where the code is read from and extracted to.
     * @param component The component's class.
     * @param componentName The component's name.
     * @param componentId The component's id.
     * @param version The component's version.
     * @return The runtime.
     * @throws MWException The code cannot be read or extracted.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> component, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        File folder = new File(options.getExtractLocation().getPath(), componentId);
        try (InputStream in = options.getCtfSource().open(componentName + ".m")) {
            Files.createDirectories(folder.toPath());
            Files.copy(in, new File(folder, componentName + ".m").toPath(),
                       StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException("Cannot extract " + componentName + ": " + e);
        }
        return new MWMCR(folder.getAbsolutePath());
    }

    /**
     * Gives the inputs of a call as invoke takes them.
     * @param rhs The inputs.
     * @param signature The function called.
     * @return The inputs as a list.
     */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with nargout = lhs.size() and sets its outputs into lhs: numbers and
     * logicals as double[][], text as String.
     * @param lhs Receives the outputs, through set only.
     * @param rhs The inputs: Number, Boolean, String, or arrays of these.
     * @param signature The function called.
     * @throws MWException The runtime was disposed, or the function failed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        // Each output is printed as a line: whether it is char, its rows, its columns and its
        // values row by row.
        String out = run("o = cell(1, " + lhs.size() + "); [o{:}] = " + call(signature, rhs)
                         + "; printf('\\n" + sOutputMarker + "\\n'); for k = 1:numel(o), v = o{k};"
                         + " printf('%d %d %d', ischar(v), rows(v), columns(v));"
                         + " printf(' %.17g', double(v)'); printf('\\n'); end");
        String[] lines = out.substring(out.lastIndexOf(sOutputMarker) + sOutputMarker.length())
                            .trim().split("\n");
        // This stub sets double[][] or String values into lhs, unlike the MATLAB Runtime, which
        // gives MWArray objects.
        for (int i = 0; i < lhs.size(); i++) {
            String[] words = lines[i].trim().split(" +");
            int rows = Integer.parseInt(words[1]);
            int columns = Integer.parseInt(words[2]);
            double[][] values = new double[rows][columns];
            byte[] text = new byte[rows * columns];
            for (int k = 0; k < rows * columns; k++) {
                values[k / columns][k % columns] = Double.parseDouble(words[3 + k].replace("Inf", "Infinity"));
                text[k] = (byte) values[k / columns][k % columns];
            }
            lhs.set(i, words[0].equals("1") ? new String(text, StandardCharsets.UTF_8) : values);
        }
    }

    /**
     * Calls the function on the arguments as text with nargout 0, as at a MATLAB prompt, and prints
     * what Octave displays.
     * @param signature The function called.
     * @param args The arguments.
     * @throws MWException The runtime was disposed, or the function failed.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.println(run(call(signature, Arrays.asList(args))));
    }

    /** Frees this runtime: later calls fail. */
    public void dispose()
    {
        fFolder = null;
    }

    private static String call(MWFunctionSignature signature, List<?> args)
    {
        StringBuilder call = new StringBuilder(signature.fName).append('(');
        for (Object arg : args) {
            call.append(call.charAt(call.length() - 1) == '(' ? "" : ", ").append(literal(arg));
        }
        return call.append(')').toString();
    }

    /** Writes a value as MATLAB code: a 1-D array as a row, a 2-D array as a matrix. */
    private static String literal(Object value)
    {
        if (value == null) {
            return "[]";
        } else if (value.getClass().isArray()) {
            StringBuilder matrix = new StringBuilder("[");
            for (int i = 0; i < Array.getLength(value); i++) {
                Object element = Array.get(value, i);
                boolean row = element != null && element.getClass().isArray();
                matrix.append(i == 0 ? "" : row ? "; " : ", ").append(literal(element));
            }
            return matrix.append(']').toString();
        } else if (value instanceof Number || value instanceof Boolean) {
            return value.toString().replace("Infinity", "Inf");
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /** Runs the code in Octave, in this runtime's folder, and gives what it prints. */
    private String run(String code) throws MWException
    {
        if (fFolder == null) {
            throw new MWException("The runtime has been disposed");
        }
        File errors = null;
        try {
            errors = File.createTempFile("octave", ".err");
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--eval",
                                                "cd(" + literal(fFolder) + "); " + code)
                .redirectError(errors).start();
            octave.getOutputStream().close();
            String out = new BufferedReader(new InputStreamReader(octave.getInputStream(), StandardCharsets.UTF_8))
                .lines().collect(Collectors.joining("\n"));
            if (octave.waitFor() != 0) {
                // Octave's message is the rest of its first line starting with "error: ".
                String message = new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8);
                throw new MWException(message.replaceFirst("(?s)^.*?error: ([^\n]*).*$", "$1"));
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run Octave: " + e);
        } finally {
            if (errors != null) {
                errors.delete();
            }
        }
    }
}
