// Stand-in for media3's playback-stats analytics listener (library internals, no job reaches them): keeps
// the last playback error reported to it.
package app.callbacks;

import l0.PlaybackError;

public class CacheTarget implements CacheEntry {
    public PlaybackError pendingError;
}
