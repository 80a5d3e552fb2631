// Stand-in for a generated protobuf enum of an outside library (library internals, no job reaches them):
// its constants are not known here, so no number maps to one.
package app.proto2;

public enum ProtoEnum {
    ;

    /**
     * With no constants this always returns null, while a generated protobuf enum returns the
     * constant for a known number.
     */
    public static ProtoEnum forNumber(int number) {
        for (ProtoEnum value : values()) {
            if (value.ordinal() == number) {
                return value;
            }
        }
        return null;
    }
}
