// Stand-in for the Firestore SDK's OnlineStateTracker (library internals, no job reaches them): the client's online state and its timer.
package app.firestore.internal;

import android.util.Log;

import core.OnlineState;

public class OnlineStateTracker {
    public OnlineState state = OnlineState.UNKNOWN;
    public Object timer;

    public void logOfflineReason(String reason) {
        Log.d("OnlineStateTracker", reason);
    }

    public void setState(OnlineState newState) {
        state = newState;
    }
}
