// Stand-in for Firestore's remote store callback (library internals, no job reaches them); G and P are
// the remote event and write result types.
package remote;

import collection.KeySet;
import grpc.GrpcStatus;
import state.ConnectionState;

public interface RemoteCallback<G, P> {
    void onGetRequest(G request);

    void onPostRequest(P request);

    void onTargetRejected(int targetId, GrpcStatus status);

    void onWriteRejected(int targetId, GrpcStatus status);

    void onConnectionStateChanged(ConnectionState state);

    KeySet getKeysForTarget(int targetId);
}
