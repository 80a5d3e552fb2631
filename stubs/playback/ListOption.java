// Stand-in for media3's Tracks.Group (media3 UI internals, AAR only; no job reaches them): the track group it wraps.
package playback;

public class ListOption {
    public final Choice value;

    public ListOption(Choice value) {
        this.value = value;
    }
}
