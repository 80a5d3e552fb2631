// Stand-in for a generated protobuf enum of an outside library (library internals, no job reaches them):
// its constants are not known here, so no number maps to one.
package app.rpc;

public enum MessageKind {
    ;

    /**
     * With no constants this always returns null, while a generated protobuf enum returns the
     * constant for a known number.
     */
    public static MessageKind forNumber(int number) {
        for (MessageKind value : values()) {
            if (value.ordinal() == number) {
                return value;
            }
        }
        return null;
    }
}
