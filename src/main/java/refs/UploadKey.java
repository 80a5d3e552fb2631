package refs;

/**
 * A mutable holder for one value, shared between a caller and the callbacks it hands out: the
 * caller creates it, a callback fills it in and a later one reads it back.
 */
public final class UploadKey {
    /**
     * Null until a callback fills it in, so a reader that runs first sees null.
     */
    public Object value;
}
