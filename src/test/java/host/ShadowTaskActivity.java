// Stand-in for the host's Activity.finishAffinity (a Robolectric shadow, named in robolectric.properties):
// Robolectric finishes only the calling activity; this one also records the call, so the launcher finishes
// the activities below it in the task, as Android does.
package host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class ShadowTaskActivity extends ShadowActivity {
    /** Set by a finishAffinity call, cleared by whoever finishes the rest of the task. */
    public static boolean affinityFinished;

    @Implementation
    @Override
    protected void finishAffinity() {
        // The flag is set even though only this activity finishes here. The launcher reads and
        // clears it to finish the rest of the task.
        affinityFinished = true;
        super.finishAffinity();
    }
}
