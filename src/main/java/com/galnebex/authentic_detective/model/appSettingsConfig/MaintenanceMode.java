/*
 * Holds the maintenance notice from a settings map: whether to show it, plus its title and
 * message. The map constructor reads three keys. The no-argument constructor keeps empty strings
 * and false.
 */
package com.galnebex.authentic_detective.model.appSettingsConfig;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.Map;

public final class MaintenanceMode implements Serializable {
    private boolean showMaintenanceMode;

    private String title = "";

    /**
     * Read from the map key "description".
     */
    private String msg = "";

    public MaintenanceMode(Map<String, ? extends Object> map) {
        title = NetworkUtils.getString(map.get("title"));
        msg = NetworkUtils.getString(map.get("description"));
        // The map key is "showMaintenance", not the field name, so renaming the key on either side
        // breaks the link.
        showMaintenanceMode = NetworkUtils.getBoolean(map.get("showMaintenance"), false);
    }

    public MaintenanceMode() {
    }

    public final String getMsg() {
        return msg;
    }

    public final boolean getShowMaintenanceMode() {
        return showMaintenanceMode;
    }

    public final String getTitle() {
        return title;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setShowMaintenanceMode(boolean showMaintenanceMode) {
        this.showMaintenanceMode = showMaintenanceMode;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
