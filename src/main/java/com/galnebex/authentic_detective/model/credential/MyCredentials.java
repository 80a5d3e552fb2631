/*
 * Holds a mutable email, password and remember-me flag. The three-argument constructor and the
 * String setters pass each value to NullChecks before storing it. The no-argument constructor
 * fills in defaults by going through the masked constructor.
 */
package com.galnebex.authentic_detective.model.credential;

import checks.NullChecks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyCredentials {
    private String email;
    private String pass;
    private boolean rememberMe;

    /**
     * Mask 7 sets bits 1, 2 and 4, so the null email and pass become "" and rememberMe becomes
     * false before the three-argument constructor runs.
     */
    public MyCredentials() {
        this(null, null, false, 7, null);
    }

    public MyCredentials(String email, String pass, boolean rememberMe) {
        NullChecks.checkNotNullParameter(email, "email");
        NullChecks.checkNotNullParameter(pass, "pass");
        this.email = email;
        this.pass = pass;
        this.rememberMe = rememberMe;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MyCredentials(String email, String pass, boolean rememberMe, int mask, DefaultConstructorMarker marker) {
        // Only bits 1, 2 and 4 are read; any other mask bits and the marker argument are ignored.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : pass, (mask & 4) != 0 ? false : rememberMe);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPass() {
        return this.pass;
    }

    public final boolean getRememberMe() {
        return this.rememberMe;
    }

    public final void setEmail(String email) {
        NullChecks.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setPass(String pass) {
        NullChecks.checkNotNullParameter(pass, "<set-?>");
        this.pass = pass;
    }

    public final void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
