/*
 * Lists the users and businesses behind a set of reactions. createContentView inflates a layout
 * whose single required list becomes the binding. onViewCreated then builds a LikeUsersAdapter
 * over the stored reactions, with one ReactionClickListener of kind 0 for users and one of kind 1
 * for businesses. The binding is set only in createContentView, so that method must run first.
 */
package app.reactions2;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.adapter.LikeUsersAdapter;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;

import listeners.CommentActionListener;

import databinding.DialogBottomSheetBinding;

import java.util.ArrayList;

/**
 * Lists the users and businesses behind a set of reactions.
 */
public final class ReactionsFragment extends BaseFragment {

    /**
     * Stored as given by the constructor, so the adapter works on the caller's list object.
     */
    public final ArrayList reactions;

    /**
     * Null until createContentView runs; onViewCreated reads its recyclerView.
     */
    public DialogBottomSheetBinding binding;

    public ReactionsFragment(ArrayList reactions2) {
        NullChecks.checkNotNullParameter(reactions2, "reactions");
        this.reactions = reactions2;
    }

    /**
     * Attaches the reactions adapter to the list.
     *
     * @param view view
     */
    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Kind 0 handles MentionableUser items and kind 1 handles Business items; the adapter gets
        // the kind-0 listener first and the kind-1 listener second.
        CommentActionListener reactionClickListener = new ReactionClickListener(this, 0);
        CommentActionListener commentActionListener = new ReactionClickListener(this, 1);
        ArrayList arrayList = reactions;
        LikeUsersAdapter likeUsersAdapter = new LikeUsersAdapter(arrayList, reactionClickListener, commentActionListener, 5);
        ARecyclerView aRecyclerView = (ARecyclerView) binding.recyclerView;
        aRecyclerView.setAdapter(likeUsersAdapter);
    }

    /**
     * Inflates the reactions layout and creates its binding.
     *
     * @param layoutInflater    inflater
     * @param coordinatorLayout parent, not used for inflation
     * @return view
     */
    @Override
    public final View createContentView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // With a null root, the inflater creates no layout params for the root view from a parent.
        View view = layoutInflater.inflate(2131558578, null, false);
        // Holds the looked-up ID so that the exception below can name the view if it is missing.
        int i = 2131362865;
        ARecyclerView aRecyclerView = (ARecyclerView) NullChecks.findOptionalViewById(2131362865, view);
        if (aRecyclerView != null) {
            // The inflated root must be an ALinearLayout, otherwise this cast throws
            // ClassCastException.
            ALinearLayout root = (ALinearLayout) view;
            binding = new DialogBottomSheetBinding(root, aRecyclerView, 25);
            NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
