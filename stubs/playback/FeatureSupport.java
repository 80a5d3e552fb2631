// Stand-in for media3's Player as a player control view holds it (media3 UI internals, AAR only; no job reaches them).
package playback;

public interface FeatureSupport {
}
