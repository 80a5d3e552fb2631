// Stand-in for media3's DefaultAnalyticsCollector (AAR only), plain: only what the group screen's inlined player
// release names; no job reaches it.
package app.callbacks;

public class AnalyticsCollector implements analytics.AnalyticsSink {
    public mediautil.PlaybackHandler h;
}
