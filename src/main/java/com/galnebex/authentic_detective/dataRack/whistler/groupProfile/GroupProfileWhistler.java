/*
 * Keeps a process-wide registry of group profile listeners behind the single INSTANCE, keyed by
 * NetworkUtils.nameOf of each listener; it only adds and removes entries and dispatches nothing
 * itself.
 */
package com.galnebex.authentic_detective.dataRack.whistler.groupProfile;

import checks.NullChecks;

import network.NetworkUtils;

import java.util.HashMap;

public final class GroupProfileWhistler {
    public static final GroupProfileWhistler INSTANCE = new GroupProfileWhistler();
    /**
     * Static, so all callers share one map; registering a listener whose key matches an existing
     * entry replaces that entry.
     */
    private static final HashMap<String, GroupProfileWhistlerListeners> groupProfile = new HashMap<>();

    private GroupProfileWhistler() {
    }

    public final <T extends GroupProfileWhistlerListeners> void registerGroupProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        groupProfile.put(NetworkUtils.nameOf(listener), listener);
    }

    public final <T extends GroupProfileWhistlerListeners> void unregisterGroupProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        // Removal goes by key, so it drops whichever listener currently holds that key, not
        // necessarily this instance.
        groupProfile.remove(NetworkUtils.nameOf(listener));
    }
}
