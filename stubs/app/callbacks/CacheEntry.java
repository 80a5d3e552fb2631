// Stand-in for media3's AnalyticsListener (library internals, no job reaches them).
package app.callbacks;

public interface CacheEntry {
}
