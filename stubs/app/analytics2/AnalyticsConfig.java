// Stand-in for the Firebase analytics connector's constants (library internals, no job reaches them): the
// reserved event names that are not passed on.
package app.analytics2;

import filter.EventFilterSet;

public final class AnalyticsConfig {
    public static final EventFilterSet eventFilter = new EventFilterSet("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire");

    private AnalyticsConfig() {
    }
}
