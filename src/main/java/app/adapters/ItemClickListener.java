/*
 * Handles a tap on a GroupListAdapter row. At click time it reads the item at the captured
 * position from the list chosen by type and passes it to the adapter's listener, always with 0 as
 * the second argument. Type 0 reads categories, 1 reads recentGroups, and any other value reads
 * the GroupProfile of the joined group. Because the item is read when the click happens, the
 * listener gets whatever sits at that index then. If the list has since shrunk below the position,
 * get throws.
 */
package app.adapters;

import checks.NullChecks;

import android.view.View;

import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final GroupListAdapter owner;
    public final int position;

    /**
     * type should match the GroupListAdapter mode used when the row was bound, so the click reads
     * the same list as the title.
     */
    public ItemClickListener(GroupListAdapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        final int position = this.position;
        final GroupListAdapter owner = this.owner;
        switch (type) {
            case 0: {
                NullChecks.checkNotNullParameter(owner, "this$0");
                Object item = owner.categories.get(position);
                NullChecks.checkNotNullExpression(item, "get(...)");
                owner.listener.onItemClick(position, 0, item);
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(owner, "this$0");
                Object item = owner.recentGroups.get(position);
                NullChecks.checkNotNullExpression(item, "get(...)");
                owner.listener.onItemClick(position, 0, item);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(owner, "this$0");
                // Joined groups pass their GroupProfile rather than the JoinedGroup itself.
                GroupProfile profile = owner.joinedGroups.get(position).getGroup();
                owner.listener.onItemClick(position, 0, profile);
                return;
            }
        }
    }
}
