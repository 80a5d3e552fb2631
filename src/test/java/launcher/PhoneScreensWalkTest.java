/*
 * Launches a fresh java process that runs PhoneScreensWalk through JUnitCore with this run's class
 * path reordered, and fails with the walk's report when that process exits non-zero. The output is
 * read in full before waitFor, so a child that fills its pipe cannot block.
 */
package launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Runs {@link PhoneScreensWalk} in a JVM of its own, as the start does: its native graphics take their fonts from
 * the runtime's jar, which goes first on the class path (the app's package "fonts" would hide them), and the app's
 * native library is loaded once there (a JVM loads it for one class loader, and the other tests' sandbox has it).
 */
public class PhoneScreensWalkTest {

    @Test
    public void theWalkFromTheStartMeetsEveryControlInItsPlace() throws Exception {
        // Surefire's property holds the test class path when set; otherwise the JVM's own is used.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> entries = new ArrayList<>(Arrays.asList(classPath.split(File.pathSeparator)));
        // Sorting by a boolean puts false first, so entries containing nativeruntime-dist-compat
        // move to the front, and the stable sort keeps the others in their order.
        entries.sort(Comparator.comparing(entry -> !entry.contains("nativeruntime-dist-compat")));
        // JUnitCore's main exits with 0 only when every test passed, which the assertion below
        // relies on.
        List<String> command = List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Drobolectric.usePreinstrumentedJars=false", "--add-opens", "java.base/java.io=ALL-UNNAMED",
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-cp", String.join(File.pathSeparator, entries), "org.junit.runner.JUnitCore", PhoneScreensWalk.class.getName());
        Process walk = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(walk.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exit = walk.waitFor();
        // JUnit's text report starts its failure list with "There was" or "There were"; the
        // message is cut to begin there, else the whole output is shown.
        String faults = output.contains("There w") ? output.substring(output.indexOf("There w")) : output;
        assertEquals(faults, 0, exit);
    }
}
