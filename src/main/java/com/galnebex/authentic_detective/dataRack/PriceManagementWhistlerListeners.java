/*
 * Callback that DataRack.setPriceManagement runs after it stores new pricing.
 */
package com.galnebex.authentic_detective.dataRack;

public interface PriceManagementWhistlerListeners {
    void onUpdatePrice();
}
