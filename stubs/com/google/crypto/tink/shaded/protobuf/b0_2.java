// Stand-in for a minified helper class that the shrinker placed under Tink's shaded protobuf
// package: string-concatenation, hash and inflate helpers that the app's compiled code calls.
package com.google.crypto.tink.shaded.protobuf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.stream.JsonReader;

import java.util.Objects;

public final class b0_2 {
    private b0_2() {
    }

    /** Hash step: (result + s.hashCode()) * multiplier. */
    public static int c(String s, int result, int multiplier) {
        return (result + s.hashCode()) * multiplier;
    }

    /** Inflates layout into root after checking the named parameter is not null. */
    public static View d(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attach) {
        Objects.requireNonNull(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String f(String s, long value) {
        return s + value;
    }

    public static String g(String a, String b) {
        return a + b;
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    /** The message followed by the reader's path (its previous path when previous is true). */
    public static String l(JsonReader reader, boolean previous, String message) {
        return message + (previous ? reader.getPreviousPath() : reader.getPath());
    }

    public static StringBuilder m(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder o(String s, String t) {
        return new StringBuilder(s).append(t);
    }

    public static String x(String s, Object value) {
        return s + value;
    }

    public static String y(String a, String b, String c) {
        return a + b + c;
    }
}
