// Stand-in for the argument-check helper (AAR only) that the code reaches as
// com.bumptech.glide.ArgumentChecks: check(message, condition) throws when the condition is false.
package com.bumptech.glide;

public final class ArgumentChecks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
