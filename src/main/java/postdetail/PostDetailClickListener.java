/*
 * One View.OnClickListener class serves five controls on the post detail screen, and mode picks
 * the action: back, send comment, cancel reply, pick image, or remove the picked image. The send
 * action reads the typed text and the activity's selectedImageUri. With an image selected it
 * starts an upload that reports to an UploadResultCallback; without one it calls submitComment
 * directly. The cancel and remove actions hide a binding view and clear an activity field.
 * Clearing selectedImageUri changes which path the next send takes.
 */
package postdetail;

import checks.NullChecks;
import navigation.ActivityNavigator;
import text.FieldText;
import auth.AuthUtils;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.download.AlertStyle;
import app.forum.comment.UploadResultCallback;
import app.ui.binding.SearchScreenBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.builders.ImageUploadBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

public final class PostDetailClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 sends, 2 cancels the reply, 3 picks an image; any other value removes the
     * picked image.
     */
    public final int mode;
    public final PostDetailActivity activity;

    public PostDetailClickListener(PostDetailActivity postDetailActivity, int i) {
        this.mode = i;
        this.activity = postDetailActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                PostDetailActivity host = this.activity;
                NullChecks.checkNotNullParameter(host, "this$0");
                host.handleBackPress();
                return;

            case 1:
                PostDetailActivity host2 = this.activity;
                NullChecks.checkNotNullParameter(host2, "this$0");
                PostDetailPresenter postDetailPresenter = host2.presenter;
                if (postDetailPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                SearchScreenBinding binding = host2.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String searchQuery = FieldText.textOf(binding.searchInput);
                Uri uri = host2.selectedImageUri;
                NullChecks.checkNotNullParameter(searchQuery, "comment");
                // Sending is refused only when the text is blank and no image is selected; either
                // one alone is enough to go ahead.
                if (ActivityNavigator.isBlank(searchQuery) && uri == null) {
                    ((BaseImagePickerActivity) postDetailPresenter.view).showDefaultMessage("Please type something", AlertStyle.ERROR);
                    return;
                }
                // With an image selected, the upload path runs and this method does not use the
                // typed text.
                Uri uri2 = host2.selectedImageUri;
                if (uri2 != null) {
                    PostDetailPresenter postDetailPresenter2 = host2.presenter;
                    if (postDetailPresenter2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    StorageTypes types = StorageTypes.COMMENT_MEDIA;
                    LifecycleCoroutineScopeImpl coroutineScopeImpl = AuthUtils.getLifecycleScope(host2);
                    new ImageUploadBuilder(uri2, types);
                    ((BaseImagePickerActivity) postDetailPresenter2.view).showLoading2();
                    // The loading indicator shown just before is not dismissed in this method; the
                    // callback receives the presenter and mode 1, and the scope comes from the
                    // activity.
                    Uploader.upload(host2, uri2, types, new UploadResultCallback(postDetailPresenter2, 1), false, coroutineScopeImpl);
                    return;
                }
                // Without an image, submitComment receives an empty string rather than
                // searchQuery.
                host2.submitComment("");
                return;

            case 2:
                PostDetailActivity host3 = this.activity;
                NullChecks.checkNotNullParameter(host3, "this$0");
                SearchScreenBinding binding2 = host3.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootReply = binding2.toolbar;
                NullChecks.checkNotNullExpressionValue(rootReply, "rootReply");
                // 8 is View.GONE, so the reply bar takes up no layout space; parentCommentId is
                // cleared along with it.
                rootReply.setVisibility(8);
                host3.parentCommentId = null;
                return;

            case 3:
                PostDetailActivity host4 = this.activity;
                NullChecks.checkNotNullParameter(host4, "this$0");
                BaseImagePickerActivity.showPickerDialog(host4, false, 0, 0, 15);
                return;

            default:
                PostDetailActivity host5 = this.activity;
                NullChecks.checkNotNullParameter(host5, "this$0");
                SearchScreenBinding binding3 = host5.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootCommentImage = binding3.frameFooter;
                NullChecks.checkNotNullExpressionValue(rootCommentImage, "rootCommentImage");
                // After the preview is hidden and selectedImageUri is cleared, the next send takes
                // the path without an image.
                rootCommentImage.setVisibility(8);
                host5.selectedImageUri = null;
                return;
        }
    }
}
