// Stand-in for the Firestore SDK's RemoteStore (library internals, no job reaches them): whether the network is on, and its restart.
package app.firestore.internal;

import core.OnlineState;

public class RemoteStore {
    public final OnlineStateTracker onlineStateTracker = new OnlineStateTracker();
    public boolean networkEnabled;

    public void restartNetwork() {
        // This only resets the state. RemoteStore also disables and re-enables the network.
        onlineStateTracker.setState(OnlineState.UNKNOWN);
    }
}
