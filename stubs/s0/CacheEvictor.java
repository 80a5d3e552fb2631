// Stand-in for the media3 cache evictor (minified as s0.CacheEvictor) handed to the media cache;
// plain: it evicts nothing.
package s0;

public final class CacheEvictor {
}
