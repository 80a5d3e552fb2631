// Stand-in for protobuf's numbered enum interface (Internal.EnumLite; library internals, no job reaches them).
package encoding;

public interface NumberedEnum {
    int getNumber();
}
