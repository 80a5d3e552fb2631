// Stand-in for the Play services measurement client's log (library internals, no job reaches them).
package app.messaging2;

import android.util.Log;

public class LogState {
    public final Channel error = new Channel();

    public static final class Channel {
        public void logValue(String name, Object value) {
            Log.e("FA", value + ": " + name);
        }
    }
}
