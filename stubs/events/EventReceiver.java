// Stand-in for Firebase Crashlytics' analytics event receiver (library internals, no job reaches them).
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onAppEvent(Bundle bundle);
}
