/*
 * Carries one anonymous-posting flag, either read from a loosely typed map or left false by the
 * no-argument constructor and changed later through setEnabled.
 */
package com.galnebex.authentic_detective.model.anonymousPosting;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class AnonymousPosting implements Serializable {
    private boolean isEnabled;

    public AnonymousPosting(HashMap<String, Object> map) {
        // The map must be non-null because get is called on it directly; false is passed to
        // getBoolean as the default for the "isEnabled" entry.
        isEnabled = NetworkUtils.getBoolean(map.get("isEnabled"), false);
    }

    public AnonymousPosting() {
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
