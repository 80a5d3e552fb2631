/*
 * Callback that DataRack runs after it stores a new force-update config or maintenance mode.
 */
package com.galnebex.authentic_detective.dataRack;

public interface AppSettingConfigWhistler {
    void updateAppSettingsConfig();
}
