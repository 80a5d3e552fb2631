package app.cache;

import settings.CacheSettings;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its least recently used entry once it grows past the configured size.
public final class LruMap extends LinkedHashMap {
    public final CacheSettings settings;

    public LruMap(CacheSettings settings, int initialCapacity) {
        // Access order is enabled by the third argument, so a get counts as a use and moves the
        // entry to the end.
        super(initialCapacity, 0.75f, true);
        this.settings = settings;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Runs after each insert; evicting once keeps size at maxEntries, read fresh from settings
        // every time.
        return size() > settings.maxEntries;
    }
}
