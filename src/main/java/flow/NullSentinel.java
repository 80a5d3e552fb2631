package flow;

import symbols.Marker;

public abstract class NullSentinel {
    /**
     * Created once, so every use refers to the same marker object.
     */
    public static final Marker NULL_VALUE = new Marker("NULL");
}
