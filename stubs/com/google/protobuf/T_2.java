// Stand-in for the minified protobuf-lite enum verifier (Internal.EnumVerifier): a(number) says
// whether a number names a known enum value.
package com.google.protobuf;

public interface T_2 {
    boolean a(int number);
}
