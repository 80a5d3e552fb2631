// Stand-in for a minified Cloud Firestore lambda (firebase-firestore, AAR only) that reads a query
// from the local cache through the client; the in-memory stand-in keeps no separate cache, so the
// read gives nothing.
package Z1;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable<Object> {
    public final Object client;
    public final int kind;
    public final Object query;

    public ClientCallable(Object client, int kind, Object query) {
        this.client = client;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object call() {
        return null;
    }
}
