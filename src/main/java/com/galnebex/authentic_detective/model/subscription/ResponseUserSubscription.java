/*
 * Wraps a subscription reply: the current plan under "subscription" and the plan package under
 * "package", both exposed through getters that never return null.
 */
package com.galnebex.authentic_detective.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponseUserSubscription implements Serializable {

    @SerializedName("subscription")
    private ActiveSubscriptionPlan activeSubscription;

    @SerializedName("package")
    private Subscription mPackage;

    public final ActiveSubscriptionPlan getActivePackage() {
        ActiveSubscriptionPlan activeSubscriptionPlan = this.activeSubscription;
        // A missing plan yields a new empty object on each call, so setters applied to it are
        // lost; isSubscriptionActive reads the field directly instead.
        return activeSubscriptionPlan == null ? new ActiveSubscriptionPlan() : activeSubscriptionPlan;
    }

    public final Subscription getPackage() {
        Subscription subscription = this.mPackage;
        return subscription == null ? new Subscription() : subscription;
    }

    public final boolean isSubscriptionActive() {
        return this.activeSubscription != null && this.activeSubscription.isActive();
    }
}
