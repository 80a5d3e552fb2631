/*
 * Builds a table once, when the class loads, from each K_2 constant's ordinal to a case number
 * from 1 to 7. Switches over K_2 can then use plain ints. Each entry is set in its own try block.
 * A constant missing from K_2 at run time leaves its slot at 0 instead of failing class setup.
 */
package app.proto2;

import com.google.protobuf.K_2;

public abstract class ProtoMethodSwitchMap {
    // Maps each protobuf method kind to its position in generated switch statements.
    public static final int[] $SwitchMap$com$google$protobuf$K_2 = new int[K_2.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$K_2[K_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
