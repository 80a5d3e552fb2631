// Stand-in for media3's Player command check (Player.isCommandAvailable) (media3 UI internals, AAR only; no job reaches them).
package playback;

public interface FeatureSet {
    boolean isEnabled(int command);
}
