/*
 * Click handler for one option in a post-type chooser dialog. The mode picks the post type: 0
 * photo, 1 video, 2 text, anything else poll. Every branch then runs the same three steps: move
 * the tick among the four tick views to that type, make the dialog cancelable, and report the
 * type's id to the click listener with the dialog as source. The dialog is not dismissed here, so
 * closing it is left to the listener.
 */
package app.download;

import android.content.DialogInterface;
import android.view.View;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.PostTypes;

import checks.NullChecks;
import app.forum.addpost.PostTypeClickListener;
import b4.h_2;
import helpers.ImageLoader;

public final class PostTypeSelectListener implements View.OnClickListener {
    public final int mode;
    public final AImageView tickPhoto;
    public final AImageView tickVideo;
    public final AImageView tickText;
    public final AImageView tickPoll;
    public final h_2 bottomSheetDialog;
    public final DialogInterface.OnClickListener clickListener;

    /**
     * The four tick views are kept in photo, video, text, poll order and passed to
     * ImageLoader.updateTicks in that same order. The PostTypeClickListener is stored as a
     * DialogInterface.OnClickListener, so it must implement that interface.
     */
    public PostTypeSelectListener(AImageView aImageView, AImageView aImageView2, AImageView aImageView3, AImageView aImageView4, h_2 bottomSheetDialog2, PostTypeClickListener postTypeClickListener, int i) {
        this.mode = i;
        this.tickPhoto = aImageView;
        this.tickVideo = aImageView2;
        this.tickText = aImageView3;
        this.tickPoll = aImageView4;
        this.bottomSheetDialog = bottomSheetDialog2;
        this.clickListener = postTypeClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.tickPhoto, "$tickPhoto");
                NullChecks.checkNotNullParameter(this.tickVideo, "$tickVideo");
                NullChecks.checkNotNullParameter(this.tickText, "$tickText");
                NullChecks.checkNotNullParameter(this.tickPoll, "$tickPoll");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                // Ticks are updated before the listener runs, so the chosen type is already marked
                // when the callback gets the dialog.
                ImageLoader.updateTicks(this.tickPhoto, this.tickVideo, this.tickText, this.tickPoll, PostTypes.PHOTO);
                // Set on every pick; nothing in this class sets it back to false.
                this.bottomSheetDialog.setCancelable(true);
                // The PostTypes id goes in the which argument of
                // DialogInterface.OnClickListener.onClick, so the listener tells types apart by
                // that int; passing the dialog here compiles only because h_2 is a
                // DialogInterface.
                this.clickListener.onClick(this.bottomSheetDialog, PostTypes.PHOTO.getId());
                break;
            case 1:
                NullChecks.checkNotNullParameter(this.tickPhoto, "$tickPhoto");
                NullChecks.checkNotNullParameter(this.tickVideo, "$tickVideo");
                NullChecks.checkNotNullParameter(this.tickText, "$tickText");
                NullChecks.checkNotNullParameter(this.tickPoll, "$tickPoll");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                // Video branch: the same three steps with PostTypes.VIDEO.
                ImageLoader.updateTicks(this.tickPhoto, this.tickVideo, this.tickText, this.tickPoll, PostTypes.VIDEO);
                this.bottomSheetDialog.setCancelable(true);
                this.clickListener.onClick(this.bottomSheetDialog, PostTypes.VIDEO.getId());
                break;
            case 2:
                NullChecks.checkNotNullParameter(this.tickPhoto, "$tickPhoto");
                NullChecks.checkNotNullParameter(this.tickVideo, "$tickVideo");
                NullChecks.checkNotNullParameter(this.tickText, "$tickText");
                NullChecks.checkNotNullParameter(this.tickPoll, "$tickPoll");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                // Text branch: the same three steps with PostTypes.TEXT.
                ImageLoader.updateTicks(this.tickPhoto, this.tickVideo, this.tickText, this.tickPoll, PostTypes.TEXT);
                this.bottomSheetDialog.setCancelable(true);
                this.clickListener.onClick(this.bottomSheetDialog, PostTypes.TEXT.getId());
                break;
            // Any mode above 2, negative values included, falls here and selects POLL.
            default:
                NullChecks.checkNotNullParameter(this.tickPhoto, "$tickPhoto");
                NullChecks.checkNotNullParameter(this.tickVideo, "$tickVideo");
                NullChecks.checkNotNullParameter(this.tickText, "$tickText");
                NullChecks.checkNotNullParameter(this.tickPoll, "$tickPoll");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                ImageLoader.updateTicks(this.tickPhoto, this.tickVideo, this.tickText, this.tickPoll, PostTypes.POLL);
                this.bottomSheetDialog.setCancelable(true);
                this.clickListener.onClick(this.bottomSheetDialog, PostTypes.POLL.getId());
                break;
        }
    }
}
