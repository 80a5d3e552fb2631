/*
 * Detects the soft keyboard opening on the chat screen from layout changes, and scrolls the
 * message list to its newest item once each time it opens. The activity's sendPending flag latches
 * the scroll so repeated layout passes don't repeat it. The flag resets when the keyboard closes.
 */
package app.chat;

import checks.NullChecks;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.ui.binding.FabListBinding;

import com.galnebex.authentic_detective.activity.chat.ChatActivity;

public final class KeyboardVisibilityListener
		implements ViewTreeObserver.OnGlobalLayoutListener {

	public final ChatActivity activity;


	public KeyboardVisibilityListener(ChatActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onGlobalLayout() {

		ChatActivity chatActivity = this.activity;
		NullChecks.checkNotNullParameter(chatActivity, "this$0");

		Rect rect = new Rect();
		FabListBinding fabListBinding = chatActivity.binding;
		if (fabListBinding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}

		fabListBinding.container.getWindowVisibleDisplayFrame(rect);
		FabListBinding fabListBinding2 = chatActivity.binding;
		if (fabListBinding2 == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		// The height hidden from the window, mostly by the keyboard. For example, a 2000px root
		// with a 1200px visible frame gives 800.
		double height = fabListBinding2.container.getRootView().getHeight() - rect.height();
		FabListBinding fabListBinding3 = chatActivity.binding;
		if (fabListBinding3 == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		// Over 15% counts as open: 800 > 2000 × 0.15 = 300. The flag makes the scroll happen only
		// on the first layout pass that sees this.
		if (height > fabListBinding3.container.getRootView().getHeight() * 0.15 && !chatActivity.sendPending) {
			chatActivity.sendPending = true;
			FabListBinding fabListBinding4 = chatActivity.binding;
			if (fabListBinding4 == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			MessagesAdapter messagesAdapter2 = chatActivity.adapter;
			if (messagesAdapter2 == null) {
				NullChecks.throwUninitialized("adapter");
				throw null;
			}
			fabListBinding4.recyclerList.scrollToPosition(messagesAdapter2.messages.size() - 1);


		} else if (height <= fabListBinding3.container.getRootView().getHeight() * 0.15) {
			chatActivity.sendPending = false;
		}

	}
}
