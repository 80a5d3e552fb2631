// Stand-in for the Firestore SDK's Executors holder (library internals, no job reaches them).
package firestoreutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
