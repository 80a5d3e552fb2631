package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * The entries are built once from values() and shared by every getEntries call.
     */
    private static final K8.a_2 $ENTRIES = A9.d_2.j(values());

    public static K8.a_2 getEntries() {
        return $ENTRIES;
    }
}
