// Stand-in for protobuf-lite's GeneratedMessageLite (the app's compiled code reads its internals,
// which the published jar keeps package-private): only the MethodToInvoke enum is used.
package com.google.protobuf;

public abstract class GeneratedMessageLite {
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
