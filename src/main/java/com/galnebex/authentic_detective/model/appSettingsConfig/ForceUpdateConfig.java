/*
 * Describes an update prompt with a title, a message, a flag saying whether the update is forced,
 * and a version code, all read from a settings map. The map constructor reads each key once. The
 * no-argument constructor leaves the strings empty, the flag false and the version code 0. Setters
 * let callers fill in or change any value afterwards.
 */
package com.galnebex.authentic_detective.model.appSettingsConfig;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.Map;

public final class ForceUpdateConfig implements Serializable {
    private boolean forceUpdate;
    private int versionCode;

    private String title = "";

    /**
     * Filled from the map key "description", not "msg".
     */
    private String msg = "";

    public ForceUpdateConfig(Map<String, ? extends Object> map) {
        // The empty-string initializers run first and are then replaced by whatever getString
        // returns for each key.
        title = NetworkUtils.getString(map.get("title"));
        msg = NetworkUtils.getString(map.get("description"));
        forceUpdate = NetworkUtils.getBoolean(map.get("forceUpdate"), false);
        // The argument order differs from getBoolean: the default, 0, comes first and the raw map
        // value second.
        versionCode = NetworkUtils.getInt(0, map.get("versionCode"));
    }

    public ForceUpdateConfig() {
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getTitle() {
        return title;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
