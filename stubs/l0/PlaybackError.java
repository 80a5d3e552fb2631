// Stand-in for media3's PlaybackException (library internals, no job reaches them).
package l0;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
