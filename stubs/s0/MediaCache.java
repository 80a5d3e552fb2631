// Stand-in for the media3 SimpleCache (minified as s0.MediaCache) that App opens for video
// playback; plain: it only creates its cache folder.
package s0;

import java.io.File;

import q0.DatabaseProvider;

public final class MediaCache {
    public final File cacheDir;
    public final CacheEvictor evictor;
    public final DatabaseProvider databaseProvider;

    public MediaCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        // No folder lock, unlike SimpleCache.
        cacheDir.mkdirs();
    }
}
