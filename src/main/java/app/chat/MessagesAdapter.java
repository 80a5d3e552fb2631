/*
 * Holds one conversation's messages and binds each to a row for either side of the chat.
 * c(position) gives 6 when the sender email matches the current user and 7 otherwise. j inflates
 * the current user's layout for 6 and for any unknown code, and the other user's layout for 7. h
 * finds the same five views in either layout, loads avatar and media images, sets text and time,
 * and attaches an ActionClickListener so tapping media opens it. The messages list is shared state
 * that LoadItemsCoroutine replaces in place, and a() reports its size.
 */
package app.chat;

import checks.NullChecks;

import app.network.callback.ItemViewHolder;
import app.ui.binding.ImageCardBinding;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.bumptech.glide.m_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.util.ArrayList;

public final class MessagesAdapter extends S_2 {
    /**
     * Its email decides which messages count as the user's own, and its image is the avatar on
     * those rows.
     */
    public final ChatUser currentUser;
    /**
     * Only its image is used, as the avatar on the other side's rows.
     */
    public final ChatUser otherUser;
    /**
     * Filled from outside the adapter. Positions given to c and h index straight into it, so they
     * must be below its size.
     */
    public final ArrayList<Messages> messages;

    public MessagesAdapter(ChatUser currentUser, ChatUser otherUser) {
        this.currentUser = currentUser;
        this.otherUser = otherUser;
        this.messages = new ArrayList<>();
    }

    @Override
    public final int a() {
        return this.messages.size();
    }

    // 6: message sent by the current user, 7: message from the other user
    @Override
    public final int c(int position) {
        return NullChecks.areEqual(this.messages.get(position).getSenderEmail(), this.currentUser.getEmail()) ? 6 : 7;
    }

    @Override
    public final void h(v0_2 holder, int position) {
        // Uses the same sender check as the layout choice in j, so each branch reads views from
        // the layout inflated for that type.
        int type = c(position);
        ArrayList<Messages> messageList = this.messages;
        if (type == 7) {
            View view = holder.a;
            // i always holds the ID currently being looked up, so if a lookup returns null, the
            // exception below names that view.
            int i = R.id.ivUserImage;
            AImageView avatarView = (AImageView) NullChecks.findChildViewById(R.id.ivUserImage, view);
            if (avatarView != null) {
                i = R.id.messageMedia;
                AImageView avatarView2 = (AImageView) NullChecks.findChildViewById(R.id.messageMedia, view);
                if (avatarView2 != null) {
                    i = R.id.mineImageLay;
                    ACardView aCardView = (ACardView) NullChecks.findChildViewById(R.id.mineImageLay, view);
                    if (aCardView != null) {
                        i = R.id.tvMineMessage;
                        ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.tvMineMessage, view);
                        if (aTextView != null) {
                            i = R.id.tvMineMsgTime;
                            ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(R.id.tvMineMsgTime, view);
                            if (aTextView2 != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                ImageCardBinding imageCardBinding = new ImageCardBinding(avatarView, avatarView2, aCardView, aTextView, aTextView2);
                                Messages messages = messageList.get(position);
                                // Senders with a business ID use business profile storage; a null
                                // or empty ID uses user profile storage.
                                StorageTypes storageTypes = ActivityNavigator.isNullOrEmpty(messages.getSenderBusinessID()) ? StorageTypes.USER_PROFILE : StorageTypes.BUSINESS_PROFILE;
                                Context context = holder.a.getContext();
                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                // The avatar is always otherUser's image, whoever the message
                                // object names. When loadImage returns null, E is not called.
                                m_2 loadImage = ImageLoader.loadImage(context, storageTypes, this.otherUser.getImage(), R.drawable.user_default_image);
                                if (loadImage != null) {
                                    loadImage.E(avatarView);
                                }
                                // Text is GONE (8) when the message is empty, and the card is GONE
                                // unless the message is media, so a photo-only message shows just
                                // the card.
                                aTextView.setVisibility(messages.getMessage().length() > 0 ? 0 : 8);
                                aCardView.setVisibility(messages.isMedia() ? 0 : 8);
                                if (messages.isMedia()) {
                                    Context context2 = holder.a.getContext();
                                    NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                                    StorageTypes storageTypes2 = StorageTypes.CHAT_MEDIA;
                                    String mediaUrl = messages.getMediaUrl();
                                    m_2 loadImage2 = ImageLoader.loadImage(context2, storageTypes2, mediaUrl, R.drawable.user_default_image);
                                    if (loadImage2 != null) {
                                        loadImage2.E(avatarView2);
                                    }
                                }
                                // Code 0 makes a tap open this message's media URL from chat media
                                // storage.
                                avatarView2.setOnClickListener(new ActionClickListener(imageCardBinding, holder, messages, 0));
                                aTextView.setText(messages.getMessage());
                                aTextView2.setText(ActivityNavigator.formatTime(messages.getTime()));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returns null. getResourceName turns the saved ID
            // into its name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        View view2 = holder.a;
        int i2 = R.id.ivUserImage;
        AImageView avatarView3 = (AImageView) NullChecks.findChildViewById(R.id.ivUserImage, view2);
        if (avatarView3 != null) {
            i2 = R.id.messageMedia;
            AImageView avatarView4 = (AImageView) NullChecks.findChildViewById(R.id.messageMedia, view2);
            if (avatarView4 != null) {
                i2 = R.id.mineImageLay;
                ACardView aCardView2 = (ACardView) NullChecks.findChildViewById(R.id.mineImageLay, view2);
                if (aCardView2 != null) {
                    i2 = R.id.tvMineMessage;
                    ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(R.id.tvMineMessage, view2);
                    if (aTextView3 != null) {
                        i2 = R.id.tvMineMsgTime;
                        ATextView aTextView4 = (ATextView) NullChecks.findChildViewById(R.id.tvMineMsgTime, view2);
                        if (aTextView4 != null) {
                            LinearLayout rootLayout2 = (LinearLayout) view2;
                            ImageCardBinding imageCardBinding2 = new ImageCardBinding(avatarView3, avatarView4, aCardView2, aTextView3, aTextView4);
                            Messages messages2 = messageList.get(position);
                            StorageTypes storageTypes3 = ActivityNavigator.isNullOrEmpty(messages2.getSenderBusinessID()) ? StorageTypes.USER_PROFILE : StorageTypes.BUSINESS_PROFILE;
                            Context context3 = holder.a.getContext();
                            NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                            // Rows for the current user show currentUser's image as the avatar.
                            m_2 loadImage3 = ImageLoader.loadImage(context3, storageTypes3, this.currentUser.getImage(), R.drawable.user_default_image);
                            if (loadImage3 != null) {
                                loadImage3.E(avatarView3);
                            }
                            aTextView3.setVisibility(messages2.getMessage().length() > 0 ? 0 : 8);
                            aCardView2.setVisibility(messages2.isMedia() ? 0 : 8);
                            if (messages2.isMedia()) {
                                // While uploading, the picture is shown from the local file
                                if (messages2.isSending()) {
                                    Context context4 = holder.a.getContext();
                                    NullChecks.checkNotNullExpressionValue(context4, "getContext(...)");
                                    Uri localUri = messages2.getLocalUri();
                                    NullChecks.checkNotNull(localUri);
                                    m_2 loadLocalUri = ImageLoader.loadLocalUri(context4, localUri);
                                    if (loadLocalUri != null) {
                                        loadLocalUri.E(avatarView4);
                                    }
                                } else {
                                    Context context5 = holder.a.getContext();
                                    NullChecks.checkNotNullExpressionValue(context5, "getContext(...)");
                                    StorageTypes storageTypes4 = StorageTypes.CHAT_MEDIA;
                                    String mediaUrl2 = messages2.getMediaUrl();
                                    m_2 loadImage4 = ImageLoader.loadImage(context5, storageTypes4, mediaUrl2, R.drawable.user_default_image);
                                    if (loadImage4 != null) {
                                        loadImage4.E(avatarView4);
                                    }
                                }
                            }
                            // Code 1 leads to the same image-opening action as code 0.
                            avatarView4.setOnClickListener(new ActionClickListener(imageCardBinding2, holder, messages2, 1));
                            aTextView3.setText(messages2.getMessage());
                            // A message still being sent shows no time. Once isSending is false,
                            // the formatted time replaces the placeholder.
                            if (messages2.isSending()) {
                                aTextView4.setText("Sending...");
                                return;
                            } else {
                                aTextView4.setText(ActivityNavigator.formatTime(messages2.getTime()));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Same as the other branch: i2 names the first view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
    }

    @Override
    public final v0_2 j(RecyclerView recyclerView, int type) {
        ItemViewHolder itemViewHolder;
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        // Only code 7 uses the other user's layout. Every layout is inflated without attaching it
        // to the parent.
        if (type == 6) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_mine_message_layout, recyclerView, false);
            itemViewHolder = new ItemViewHolder(inflate);
        } else if (type != 7) {
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_mine_message_layout, recyclerView, false);
            itemViewHolder = new ItemViewHolder(inflate2);
        } else {
            View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_other_message_layout, recyclerView, false);
            itemViewHolder = new ItemViewHolder(inflate3);
        }
        return itemViewHolder;
    }
}
