package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/** The views of the add-more-photos screen (layout add_photos); kind names the layout. */
public final class AddPhotosBinding {
    public final LinearLayout root;
    public final ATextView btnBack;
    public final ProgressBar btnProgress;
    public final ATextView btnSubmit;
    public final LinearLayout rootNote;
    public final LinearLayout rootRequestedPhotos;
    public final ARecyclerView rvPhotos;
    public final ATextView tvBrand;
    public final ATextView tvModel;
    public final ATextView tvNote;
    public final ATextView tvRequestedPhotos;
    public final ATextView tvTitle;
    public final int kind;

    /**
     * Every view is stored as passed, with no lookup or null check. A missing view surfaces only
     * where it is used.
     */
    public AddPhotosBinding(LinearLayout root, ATextView btnBack, ProgressBar btnProgress, ATextView btnSubmit,
            LinearLayout rootNote, LinearLayout rootRequestedPhotos, ARecyclerView rvPhotos, ATextView tvBrand,
            ATextView tvModel, ATextView tvNote, ATextView tvRequestedPhotos, ATextView tvTitle, int kind) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnProgress = btnProgress;
        this.btnSubmit = btnSubmit;
        this.rootNote = rootNote;
        this.rootRequestedPhotos = rootRequestedPhotos;
        this.rvPhotos = rvPhotos;
        this.tvBrand = tvBrand;
        this.tvModel = tvModel;
        this.tvNote = tvNote;
        this.tvRequestedPhotos = tvRequestedPhotos;
        this.tvTitle = tvTitle;
        // kind is only recorded; nothing in this class reads it.
        this.kind = kind;
    }
}
