/*
 * Holds two payment switches, one marking credit cards as disabled and one marking PayPal as
 * disabled. They are read from a settings map under "isCreditCardDisabled" and "isPaypalDisabled",
 * each with false as the default. A fresh object therefore has neither method flagged as disabled
 * until a setter changes it.
 */
package com.galnebex.authentic_detective.model.appSettingsConfig;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class BraintreeSettings implements Serializable {
    private boolean isCreditCardDisabled;
    private boolean isPaypalDisabled;

    public BraintreeSettings(HashMap<String, Object> map) {
        // Each key is read on its own, so a missing credit-card key does not affect the PayPal
        // flag, and the reverse.
        isCreditCardDisabled = NetworkUtils.getBoolean(map.get("isCreditCardDisabled"), false);
        isPaypalDisabled = NetworkUtils.getBoolean(map.get("isPaypalDisabled"), false);
    }

    public BraintreeSettings() {
    }

    public final boolean isCreditCardDisabled() {
        return isCreditCardDisabled;
    }

    public final boolean isPaypalDisabled() {
        return isPaypalDisabled;
    }

    public final void setCreditCardDisabled(boolean isCreditCardDisabled) {
        this.isCreditCardDisabled = isCreditCardDisabled;
    }

    public final void setPaypalDisabled(boolean isPaypalDisabled) {
        this.isPaypalDisabled = isPaypalDisabled;
    }
}
