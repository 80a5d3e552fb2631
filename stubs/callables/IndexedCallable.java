// Stand-in for a minified multi-case Callable of the Firestore SDK (library internals, no job reaches
// them): keeps its case and owner; the channel set-up it would run is not part of this build.
package callables;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int kind;
    public final Object owner;

    public IndexedCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("Firestore channel set-up (case " + kind + ") is not available");
    }
}
