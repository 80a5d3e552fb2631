/*
 * Keyboard action listener for search fields. With action 0 and the IME search action it hides the
 * no-posts view on SearchInGroupActivity, stores the typed text as the query and calls
 * searchPosts(1). Any other action value consumes the search key the same way but changes nothing
 * on the screen.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.launchers.BaseImagePickerActivity;

import binding.AddPhotosBinding;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.sellers.search_seller.SearchSellerActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final BaseImagePickerActivity activity;

    /**
     * action is fixed here; value 0 requires the activity to be a SearchInGroupActivity.
     */
    public SearchEditorActionListener( BaseImagePickerActivity baseImagePickerActivity,int actin) {
        this.action=actin;
        this.activity = baseImagePickerActivity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        boolean handled = false;

        switch (this.action){

            case 0: {
                // The cast runs before the action code is checked, so with action 0 any editor
                // action on another activity type throws ClassCastException.
                SearchInGroupActivity searchActivity = (SearchInGroupActivity) activity;
                if (n == EditorInfo.IME_ACTION_SEARCH) {
                    AddPhotosBinding binding = searchActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noDataPosts = binding.noDataPosts;
                    noDataPosts.setVisibility(View.GONE);
                    // The query is stored before searchPosts(1) is called, and the no-posts view
                    // is hidden first.
                    searchActivity.searchQuery = textView.getText().toString();
                    searchActivity.searchPosts(1);
                    handled = true;
                }
                break;
            }

            default: {
                if (n == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isBlank(textView.getText().toString())) {
                        textView.getText().toString();
                    }
                    handled = true;
                }
            }




        }



        // Returning true tells Android the search action was consumed, so it skips its default
        // handling; any other action code returns false.
        return handled;
    }
}
