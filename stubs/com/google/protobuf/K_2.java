// Stand-in for the minified protobuf-lite enum of message operations (GeneratedMessageLite.MethodToInvoke).
package com.google.protobuf;

public enum K_2 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
