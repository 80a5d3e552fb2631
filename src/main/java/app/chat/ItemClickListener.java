package app.chat;

import checks.NullChecks;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;

import listeners.CommentActionListener;

import java.util.List;

/**
 * One listener class serves three click targets. viewType picks what is reported for the item at
 * position in the adapter's second data slot (state).
 */
public final class ItemClickListener implements View.OnClickListener {
	public final int viewType;
	public final ForumAdapter adapterHost;
	public final int position;


	public ItemClickListener(ForumAdapter adapterHost, int position, int viewType) {


		this.viewType = viewType;
		this.adapterHost = adapterHost;
		this.position = position;


	}

	@Override
	public final void onClick(View view) {
		int type = viewType;
		int position = this.position;
		ForumAdapter forumAdapter = adapterHost;
		switch (type) {
			case 0:
				NullChecks.checkNotNullParameter(forumAdapter, "this$0");
				// position must index into state, or get throws. Type 0 reports action 9 and
				// type 1 reports action 1. Any other type passes the clicked view to onItemViewClick
				// instead.
				forumAdapter.listener.onItemClick(position, 9, ((List) forumAdapter.state).get(position));
				return;
			case 1:
				NullChecks.checkNotNullParameter(forumAdapter, "this$0");
				forumAdapter.listener.onItemClick(position, 1, ((List) forumAdapter.state).get(position));
				return;
			default:
				NullChecks.checkNotNullParameter(forumAdapter, "this$0");
				CommentActionListener listener = forumAdapter.listener;
				Object obj = ((List) forumAdapter.state).get(position);
				NullChecks.checkNotNull(view);
				listener.onItemViewClick(view, obj);
				return;
		}
	}
}
