/*
 * Reads typed extras from Intents and wraps a few other platform calls that exist only from API
 * level 33, so callers can keep those calls behind an SDK check. Each getter passes a fixed key
 * and an expected class to the typed getSerializableExtra or getParcelableExtra. The caller then
 * casts the result back to the concrete type it needs.
 */
package app.review;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.y_2;

import app.nfc.NfcData;

import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed accessors for intent extras and other platform calls available from API 33.
 */
public abstract class IntentExtras {

    /**
     * Returns null when the intent has no REVIEW_RESULT extra; ReviewResultCallback then falls
     * back to an empty Review.
     */
    public static Serializable getReviewResult(Intent intent) {
        return intent.getSerializableExtra("REVIEW_RESULT", Review.class);
    }
    
    public static Serializable getSelectedList(Intent intent) {
        return intent.getSerializableExtra("selectedList", java.util.ArrayList.class);
    }

    public static Serializable getGroupProfile(Intent intent) {
        return intent.getSerializableExtra("GROUP_PROFILE_EXTRAS", GroupProfile.class);
    }

    /**
     * Reads the same CATEGORIES_LIST_EXTRAS key as getCategories but asks for ForumCategories
     * rather than ArrayList, so the right accessor depends on which type was stored under that
     * key.
     */
    public static Serializable getCategoriesList(Intent intent) {
        return intent.getSerializableExtra("CATEGORIES_LIST_EXTRAS", ForumCategories.class);
    }

    public static Serializable getChatReceiver(Intent intent) {
        return intent.getSerializableExtra("CHAT_RECEIVER_EXTRAS", ChatUser.class);
    }

    public static Serializable getNfcData(Intent intent) {
        return intent.getSerializableExtra("NFC_DATA_EXTRAS", NfcData.class);
    }

    public static Serializable getPdfCertificates(Intent intent) {
        return intent.getSerializableExtra("PDF_CERTIFICATES_EXTRAS", ArrayList.class);
    }

    public static Serializable getPostDetail(Intent intent) {
        return intent.getSerializableExtra("POST_DETAIL_EXTRAS", Post.class);
    }

    public static Serializable getComment(Intent intent) {
        return intent.getSerializableExtra("COMMENT_EXTRAS", Comment.class);
    }

    public static Serializable getAuthenticateQuery(Intent intent) {
        return intent.getSerializableExtra("AUTHENTICATE_QUERY_EXTRAS", CertificateQuery.class);
    }

    public static Serializable getUserActiveSubs(Intent intent) {
        return intent.getSerializableExtra("USER_ACTIVE_SUBS_EXTRAS", ResponseUserSubscription.class);
    }

    public static Serializable getAuthenticateData(Intent intent) {
        return intent.getSerializableExtra("AUTHENTICATE_DATA_EXTRAS", AuthenticateNowBuilder.class);
    }

    public static Serializable getNotificationType(Intent intent) {
        return intent.getSerializableExtra("type", NotificationTypes.class);
    }

    public static Serializable getCategories(Intent intent) {
        return intent.getSerializableExtra("CATEGORIES_LIST_EXTRAS", ArrayList.class);
    }

    /**
     * Returns Object even though the extra is read as a Messenger, so the caller must cast the
     * result.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Flag value 0 requests package info with no extra flags set.
     */
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Registers the listener at priority 1000000, the platform's overlay priority, so it is
     * offered back events ahead of callbacks registered at the default priority of 0.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, y_2 listener) {
        dispatcher.registerOnBackInvokedCallback(1000000, listener);
    }

    /**
     * Plain cast: a value that is not an OnBackInvokedCallback throws ClassCastException.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
