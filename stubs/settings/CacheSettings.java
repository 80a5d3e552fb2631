// Stand-in for a cache-configuration holder of an outside library (library internals, no job reaches them):
// the size bound that app/cache/LruMap reads.
package settings;

public class CacheSettings {
    public int maxEntries;

    public CacheSettings(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
