/*
 * Dispatches taps on the chat screen by a fixed action code stored at construction. Codes 0 to 3
 * open the menu, open the receiver's guest profile, open the image picker or clear the attachment.
 * Any other code is the send button. Sending first checks connectivity. It then posts either a
 * pending image message, when imageUri2 is set, or a text message from the trimmed input. Each
 * message is appended to the adapter's list and scrolled into view before the upload or the
 * sendMessage call. All branches read the activity's receiver, binding and adapter, so those must
 * be set before a click arrives.
 */
package app.chat;

import checks.NullChecks;

import navigation.ActivityNavigator;

import kotlin.Pair;

import text.StringUtils;

import session.SessionHelper;

import android.net.Uri;
import android.view.View;

import app.authenticate.listeners.ImageUploadCallback;
import app.download.AlertStyle;
import app.ui.binding.FabListBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import network.NetworkUtils;

import auth.AuthUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * One instance per clickable view; the activity is held strongly for the listener's lifetime, and
 * every branch calls back into it.
 */
public final class ChatClickListener implements View.OnClickListener {
	/**
	 * Values 0, 1, 2 and 3 select the fixed actions; every other value, including negatives, falls
	 * to the send path.
	 */
	public final int action;
	public final ChatActivity activity;

	public ChatClickListener(ChatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		ChatActivity chatActivity = this.activity;
		switch (action) {
			case 0: {
				NullChecks.checkNotNullParameter(chatActivity, "this$0");
				chatActivity.showMenu();
				return;
			}
			case 1: {
				NullChecks.checkNotNullParameter(chatActivity, "this$0");
				Pair[] pairArr = new Pair[3];
				// The receiver is re-read before each extra, and all three extras come from it. A
				// null at any read skips the launch and ends at throwUninitialized.
				ChatUser user = chatActivity.receiver;
				if (user != null) {
					pairArr[0] = new Pair("BUSINESS_ID_EXTRAS", user.getBusinessID());
					ChatUser user2 = chatActivity.receiver;
					if (user2 != null) {
						pairArr[1] = new Pair("USER_ID_EXTRAS", user2.getId());
						ChatUser user3 = chatActivity.receiver;
						if (user3 != null) {
							pairArr[2] = new Pair("IS_BUSINESS_EXTRAS", user3.isBusiness());
							ActivityNavigator.launch(chatActivity, GuestProfileActivity.class, false, NullChecks.toBundle(pairArr));
							return;
						}
					}
				}
				NullChecks.throwUninitialized("receiver");
				throw null;
			}
			case 2: {
				NullChecks.checkNotNullParameter(chatActivity, "this$0");
				BaseImagePickerActivity.showPickerDialog(chatActivity, false, 0, 0, 15);
				return;
			}
			case 3: {
				NullChecks.checkNotNullParameter(chatActivity, "this$0");
				chatActivity.resetAttachment();
				return;
			}
			default: {
				NullChecks.checkNotNullParameter(chatActivity, "this$0");
				// Offline, only an error message is shown: no message is added, the input stays
				// and any attachment is kept.
				if (!NetworkUtils.isConnected(chatActivity)) {

					chatActivity.showMessage(R.string.internet_connection_error_msg, AlertStyle.ERROR);
					return;
				} else if (chatActivity.imageUri2 != null) {
					Messages message = new Messages();
					message.setLocalUri(chatActivity.imageUri2);
					message.setMedia(true);
					message.setSending(true);
					// Business users' email is passed with "business" to b0_2.g; other users send
					// the plain account email.
					message.setSenderEmail(SessionHelper.isBusinessUser(chatActivity)
							? b0_2.g(SessionHelper.getCurrentUser(chatActivity).getUserEmail(), "business")
							: SessionHelper.getCurrentUser(chatActivity).getUserEmail());
					long currentTimeMillis = System.currentTimeMillis();
					// Timestamps are formatted in UTC to millisecond precision with no zone suffix
					// in the string. A fresh formatter is built per click, so no formatter is
					// shared across threads.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
					simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
					String format = simpleDateFormat.format(Long.valueOf(currentTimeMillis));
					NullChecks.checkNotNullExpressionValue(format, "format(...)");
					message.setTime(format);
					message.setSenderID(SessionHelper.getCurrentUser(chatActivity).getUserId());
					// Non-business users get an empty business ID rather than null.
					String businessID = "";
					if (SessionHelper.isBusinessUser(chatActivity)) {
						businessID = SessionHelper.getBusiness(chatActivity).getBusinessID();
					}
					message.setSenderBusinessID(businessID);
					FabListBinding fabListBinding = chatActivity.binding;
					if (fabListBinding == null) {
						NullChecks.throwUninitialized("binding");
						throw null;
					}
					// The trimmed input text is stored on the image message too, so text typed
					// before attaching travels with the image.
					message.setMessage(StringUtils.trim(String.valueOf(((AEditText) fabListBinding.overlayView).getText())).toString());
					MessagesAdapter messagesAdapter = chatActivity.adapter;
					if (messagesAdapter == null) {
						NullChecks.throwUninitialized("adapter");
						throw null;
					}
					messagesAdapter.messages.add(message);
					// After the add, the new item is the last index. For example, 4 existing
					// messages become 5, and the insert is reported at 5 - 1 = 4.
					messagesAdapter.notifyItemRangeInserted(messagesAdapter.messages.size() - 1, 1);
					FabListBinding fabListBinding2 = chatActivity.binding;
					if (fabListBinding2 == null) {
						NullChecks.throwUninitialized("binding");
						throw null;
					}
					((AEditText) fabListBinding2.overlayView).setText("");
					FabListBinding fabListBinding3 = chatActivity.binding;
					if (fabListBinding3 == null) {
						NullChecks.throwUninitialized("binding");
						throw null;
					}
					MessagesAdapter messagesAdapter2 = chatActivity.adapter;
					if (messagesAdapter2 == null) {
						NullChecks.throwUninitialized("adapter");
						throw null;
					}
					fabListBinding3.recyclerList.scrollToPosition(messagesAdapter2.messages.size() - 1);
					// The uri is read before resetAttachment runs, so the upload keeps its own
					// reference. The callback receives the same message object that is already in
					// the list.
					Uri uri = chatActivity.imageUri2;
					NullChecks.checkNotNull(uri);
					Uploader.upload(chatActivity, uri, StorageTypes.CHAT_MEDIA, new ImageUploadCallback(message, 1, chatActivity), false, AuthUtils.getLifecycleScope(chatActivity));
					chatActivity.resetAttachment();
					return;
				} else {
					FabListBinding fabListBinding4 = chatActivity.binding;
					if (fabListBinding4 == null) {
						NullChecks.throwUninitialized("binding");
						throw null;
					}
					// Input that trims to blank sends nothing, so whitespace-only text never
					// creates a message.
					if (!ActivityNavigator.isBlank(StringUtils.trim(String.valueOf(((AEditText) fabListBinding4.overlayView).getText())).toString())) {
						Messages message2 = new Messages();
						FabListBinding fabListBinding5 = chatActivity.binding;
						if (fabListBinding5 == null) {
							NullChecks.throwUninitialized("binding");
							throw null;
						}
						message2.setMessage(StringUtils.trim(String.valueOf(((AEditText) fabListBinding5.overlayView).getText())).toString());
						message2.setSenderEmail(SessionHelper.isBusinessUser(chatActivity)
								? b0_2.g(SessionHelper.getCurrentUser(chatActivity).getUserEmail(), "business")
								: SessionHelper.getCurrentUser(chatActivity).getUserEmail());
						long currentTimeMillis2 = System.currentTimeMillis();
						SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
						simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
						String format2 = simpleDateFormat2.format(Long.valueOf(currentTimeMillis2));
						NullChecks.checkNotNullExpressionValue(format2, "format(...)");
						message2.setTime(format2);
						message2.setSenderID(SessionHelper.getCurrentUser(chatActivity).getUserId());
						message2.setSenderBusinessID(SessionHelper.isBusinessUser(chatActivity) ? SessionHelper.getBusiness(chatActivity).getBusinessID() : "");
						// Unlike the image path, media is not set, so this message is text only.
						message2.setSending(true);
						MessagesAdapter messagesAdapter3 = chatActivity.adapter;
						if (messagesAdapter3 == null) {
							NullChecks.throwUninitialized("adapter");
							throw null;
						}
						messagesAdapter3.messages.add(message2);
						messagesAdapter3.notifyItemRangeInserted(messagesAdapter3.messages.size() - 1, 1);
						FabListBinding fabListBinding6 = chatActivity.binding;
						if (fabListBinding6 == null) {
							NullChecks.throwUninitialized("binding");
							throw null;
						}
						MessagesAdapter messagesAdapter4 = chatActivity.adapter;
						if (messagesAdapter4 == null) {
							NullChecks.throwUninitialized("adapter");
							throw null;
						}
						fabListBinding6.recyclerList.scrollToPosition(messagesAdapter4.messages.size() - 1);
						// The message is shown and scrolled to before sendMessage receives the
						// same object.
						chatActivity.sendMessage(message2);
						return;
					}
					// Reached with no attachment and blank text: the tap has no effect.
					return;
				}
			}
		}
	}
}
