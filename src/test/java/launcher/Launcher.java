package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The host's part of the start: runs {@link LauncherSession} under Robolectric with the user's
 * actions from the command line (passed through a system property, which Robolectric's sandbox
 * shares with this class loader).
 */
public final class Launcher {
    public static void main(String[] args) {
        // Actions are joined by newlines and LauncherSession splits on newlines again, so an
        // action cannot itself contain a newline.
        System.setProperty("launcher.actions", String.join("\n", args));
        Result result = JUnitCore.runClasses(LauncherSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        // The exit status is 0 only when the whole run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
