// Stand-in for the Firebase sessions SDK's dependency registry object (library internals, no job reaches
// them): the suspending lookup of subscribers that ResolveContinuation re-enters.
package app.session2;

import kotlin.coroutines.Continuation;

public abstract class ClickListener {
    public abstract Object getSubscribers(Continuation continuation);
}
