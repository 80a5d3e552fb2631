// Stand-in for media3's PlayerControlView.TrackSelectionAdapter (media3 UI internals folded into this
// package, AAR only; no job reaches it): the track list of a settings window.
package app.ui.adapter;

public abstract class DialogOwner {
    /**
     * Final, so a subclass cannot switch hosts after construction.
     */
    public final HostFragment dialogHolder;

    protected DialogOwner(HostFragment dialogHolder) {
        this.dialogHolder = dialogHolder;
    }
}
