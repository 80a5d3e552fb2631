// Stand-in for media3's TrackGroup (media3 UI internals, AAR only; no job reaches them): a group of tracks of one type.
package playback;

public class Choice {
    public final int code;

    public Choice(int code) {
        this.code = code;
    }
}
