/*
 * Shows a list of groups in the compact group row, with one adapter serving two item shapes. The
 * kind fixed at construction decides whether each item is unwrapped from a JoinedGroup or used
 * directly as a GroupProfile. setItems swaps in a new list and redraws everything, and
 * onBindViewHolder fills the name and avatar and attaches the tap. Either way the listener
 * receives a GroupProfile, never the wrapper.
 */
package groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.network.callback.ItemViewHolder;

import com.bumptech.glide.m_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.util.ArrayList;

import helpers.ImageLoader;
import listeners.CommentActionListener;

/**
 * Group rows, with the group's picture and name. Kind 0 lists joined groups (JoinedGroup items,
 * the post-to screen), any other kind lists groups (GroupProfile items, the main search). A tap
 * hands the row's GroupProfile to the listener.
 */
public final class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CommentActionListener listener;
    public final int kind;
    public ArrayList items = new ArrayList();

    public GroupListAdapter(CommentActionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here at the next notify.
     */
    public final void setItems(ArrayList list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_compact, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // A list holding the other item type than kind expects fails here with a
        // ClassCastException.
        GroupProfile group = kind == 0 ? ((JoinedGroup) item).getGroup() : (GroupProfile) item;
        View itemView = holder.itemView;
        ((ATextView) itemView.findViewById(R.id.nameView)).setText(group.getGroupName());
        m_2 request = ImageLoader.load(itemView.getContext(), StorageTypes.GROUP_PROFILE, group.getProfilePic(), R.drawable.app_logo_bg);
        // When ImageLoader.load returns null, the avatar view is left untouched.
        if (request != null) {
            request.E((AImageView) itemView.findViewById(R.id.avatarView));
        }
        // The listener gets the position captured at bind time, 0, and the resolved group.
        itemView.setOnClickListener(v -> listener.onItemClick(position, 0, group));
    }
}
