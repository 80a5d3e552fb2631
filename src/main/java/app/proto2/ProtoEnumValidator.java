/*
 * Reports whether a number maps to a ProtoEnum value, through one shared INSTANCE.
 */
package app.proto2;

import com.google.protobuf.T_2;

public final class ProtoEnumValidator implements T_2 {

    public static final ProtoEnumValidator INSTANCE = new ProtoEnumValidator();

    @Override
    public final boolean a(int number) {
        return ProtoEnum.forNumber(number) != null;
    }
}
