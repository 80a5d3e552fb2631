package state;

/** The app-wide state object that ModalDispatcher.sharedState() creates once and hands out. */
public final class SharedState {
    /**
     * A mutable static: nothing here assigns it, so it holds null until sharedState() first runs.
     */
    public static SharedState instance;
}
