/*
 * Callback that DataRack.setRecent runs on each registered listener after it replaces the recent
 * map.
 */
package com.galnebex.authentic_detective.dataRack.whistler.chat;

public interface RecentWhistler {
    void updateRecent();
}
