// Stand-in for the Firestore SDK's AbstractStream (library internals, no job reaches them): a stream's start state and what it receives.
package remote;

import app.firestore.internal.ErrorCode;
import transport.GrpcStatus;

public abstract class StreamBase {
    public boolean started;

    public boolean isStarted() {
        return started;
    }

    public abstract void onNext(Object message);

    public void handleServerClose(ErrorCode finalState, GrpcStatus status) {
        started = false;
    }
}
