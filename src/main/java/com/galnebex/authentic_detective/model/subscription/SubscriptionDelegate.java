/*
 * Declares a plan's display text: certificates, price, title, plan id, feature names and
 * Context-based feature descriptions.
 */
package com.galnebex.authentic_detective.model.subscription;

import android.content.Context;

import java.util.ArrayList;

public interface SubscriptionDelegate {


   String getCertificates();

    String getPrice();

    String getTitle();

    ArrayList<String> getFeatures();

    ArrayList<String> getFeaturesDesc(Context context);

    String getPlanId();
}
