/*
 * Ends the recent-chats screen's loading state when a result arrives, and shows an error message
 * when that result is false.
 */
package app.chat;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.chat.RecentChatsActivity;

public final class RecentChatsResultHandler implements AuthView {
    public final RecentChatsActivity activity;

    public RecentChatsResultHandler(RecentChatsActivity recentChatsActivity) {
        this.activity = recentChatsActivity;
    }

    @Override
    public final void onResult(boolean success) {
        BaseImagePickerActivity baseActivity = this.activity;
        baseActivity.dismissLoading();
        if (!success) {
            // Same string resource that PostDeleteCallback shows when a request fails.
            baseActivity.showMessage(2131952112, AlertStyle.ERROR);
        }
    }
}
