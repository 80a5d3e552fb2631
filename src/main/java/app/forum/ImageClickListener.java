/*
 * Opens NetworkUtils' image viewer on the post's detail images, starting from the thumbnail that
 * was tapped.
 */
package app.forum;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

import app.ui.binding.DetailBinding;
import network.NetworkUtils;

public final class ImageClickListener implements View.OnClickListener {
    /**
     * 0 selects the first image slot; every other value selects the second.
     */
    public final int kind;
    public final DetailBinding binding;
    public final v0_2 holder;
    public final Post post;

    public ImageClickListener(DetailBinding binding, v0_2 holder, Post post, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                AImageView image1 = binding.imageC;
                // The context is taken from the holder at click time. The viewer gets the tapped
                // image view, the whole image list and the start index (0 here, 1 in the default
                // case), and the constant 16 is passed unchanged in both.
                Context context = holder.a.getContext();
                NetworkUtils.openImageViewer(image1, context, post.getPostDetail().getImages(), StorageTypes.POST_MEDIA, 0, 16);
                return;
            }
            default: {
                AImageView image2 = binding.imageD;
                Context context = holder.a.getContext();
                NetworkUtils.openImageViewer(image2, context, post.getPostDetail().getImages(), StorageTypes.POST_MEDIA, 1, 16);
                return;
            }
        }
    }
}
