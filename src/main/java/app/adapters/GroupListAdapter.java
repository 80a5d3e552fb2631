/*
 * Shows one of three forum lists in joined_group_item rows, chosen by mode: 0 for categories, 1
 * for recently viewed groups, 2 for joined groups. a() and h() both read mode, so mode has to
 * match the list the caller has filled. The three lists start empty and are public fields that
 * callers may replace. Each row's click is an ItemClickListener that holds this adapter, the row
 * position and the mode as its type, and later passes the tapped item to the
 * CommentActionListener.
 */
package app.adapters;

import checks.NullChecks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.network.callback.ItemViewHolder;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.galnebex.authentic_detective.model.forum.group.recentViewd.RecentViewedGroups;

import java.util.ArrayList;

import listeners.CommentActionListener;

public final class GroupListAdapter extends S_2 {

    public final CommentActionListener listener;

    /**
     * Decides which list a() counts and h() binds. It starts at 0, so categories are shown until
     * it is changed.
     */
    public int mode;

    public ArrayList<ForumCategories> categories;
    public ArrayList<JoinedGroup> joinedGroups;
    public ArrayList<RecentViewedGroups> recentGroups;

    public GroupListAdapter(CommentActionListener listener) {
        this.categories = new ArrayList<ForumCategories>();
        this.joinedGroups = new ArrayList<JoinedGroup>();
        this.recentGroups = new ArrayList<RecentViewedGroups>();
        this.listener = listener;
    }

    @Override
    public final int a() {
        // Any mode other than 0 or 1 counts joinedGroups.
        ArrayList items = this.mode != 0 ? (this.mode != 1 ? this.joinedGroups : this.recentGroups) : this.categories;
        return items.size();
    }

    @Override
    public final void h(v0_2 holder, int position) {
        // Children are looked up from getRootView() of the holder's view, and that root is then
        // cast to ALinearLayout as the clickable row.
        View rootView = holder.a.getRootView();
        // viewId follows the id being looked up, so the error below names whichever view was
        // missing.
        int viewId = 2131362726;
        ACardView countCard = (ACardView) NullChecks.findChildViewById(viewId, rootView);
        if (countCard != null) {
            viewId = R.id.tv_count;
            ATextView tv_count = (ATextView) NullChecks.findChildViewById(viewId, rootView);
            if (tv_count != null) {
                viewId = R.id.tv_title;
                ATextView tv_title = (ATextView) NullChecks.findChildViewById(viewId, rootView);
                if (tv_title != null) {
                    ALinearLayout root = (ALinearLayout) rootView;
                    // Only modes 0, 1 and 2 bind anything. The click listener's type matches the
                    // mode, so a click reads from the same list that supplied the title.
                    switch (this.mode) {
                        case 0 -> {
                            tv_title.setText(this.categories.get(position).getCategoryName());
                            root.setOnClickListener(new ItemClickListener(this, position, 0));
                        }
                        case 1 -> {
                            tv_title.setText(this.recentGroups.get(position).getName());
                            root.setOnClickListener(new ItemClickListener(this, position, 1));
                        }
                        case 2 -> {
                            tv_title.setText(this.joinedGroups.get(position).getGroup().getGroupName());
                            // The count badge shows only when the group has unread posts. The
                            // count text is set even when the badge is hidden.
                            countCard.setVisibility(this.joinedGroups.get(position).getGroup().unreadPostsCount() > 0 ? View.VISIBLE : View.GONE);
                            tv_count.setText(String.valueOf(this.joinedGroups.get(position).getGroup().unreadPostsCount()));
                            root.setOnClickListener(new ItemClickListener(this, position, 2));
                        }
                    }

                    return;
                }
            }
        }

        // Reached only when a lookup returned null; the message names the missing view's resource.
        String errorMessage = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(errorMessage));
    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        // Every row uses joined_group_item, whatever the viewType.
        View itemView = b0_2.d(parent, "parent", R.layout.joined_group_item, parent, false);
        return new ItemViewHolder(itemView);
    }
}
