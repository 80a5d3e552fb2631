// Stand-in for media3's PlayerControlView audio/text track adapters (media3 UI internals folded into
// this package, AAR only; no job reaches them): mode 0 is the audio list, whose choice is shown
// on the settings list's row 1.
package app.ui.adapter;

public class MediaPicker extends DialogOwner {
    public final int mode;
    public final HostFragment panel;

    public MediaPicker(HostFragment panel, int mode) {
        super(panel);
        // panel and dialogHolder hold the same HostFragment; mode is stored as given.
        this.panel = panel;
        this.mode = mode;
    }
}
