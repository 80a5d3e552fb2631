// Stand-in for media3's Player interface (androidx.media3, AAR only): the player the app's shared
// player session holds; only the calls that session makes.
package playercore;

public interface PlayerEngine {
    void pause();

    void release();
}
