// Stand-in for AndroidX media3 Player, under the name the code imports (player not rebuilt): what a PlayerView
// plays.
package player;

public interface HostFragment {
    void play();
}
