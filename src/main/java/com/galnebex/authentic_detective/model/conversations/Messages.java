/*
 * Represents one chat message, built either empty or from a key/value map, and turned back into a
 * HashMap by map() using the same seven keys, so a round trip keeps text, sender email, time,
 * sender ID, sender business ID, media URL and the media flag. A local Uri and a sending flag live
 * only on the object: map() omits them and the map constructor leaves them at null and false. The
 * DiffableItem methods compare messages field by field for list diffing.
 */
package com.galnebex.authentic_detective.model.conversations;

import android.net.Uri;

import diff.DiffableItem;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Model for single Message in the Conversation list.
 *
 * */
public final class Messages implements DiffableItem, Serializable {

    private String message;
    private String senderEmail;
    private String time;
    private String senderID;
    private String senderBusinessID;
    private String mediaUrl;
    private boolean isMedia;

    /**
     * Local-only state, neither written by map() nor read by the map constructor; isSending takes
     * part in both diff comparisons, so toggling it marks the item as changed.
     */
    private Uri localUri;
    private boolean isSending;

    public Messages() {
        this.message = "";
        this.senderEmail = "";
        this.time = "";
        this.senderID = "";
        this.senderBusinessID = "";
        this.mediaUrl = "";
    }

    /**
     * Each field is read through NetworkUtils under the same key that map() writes; asBoolean is
     * given false as the fallback for isMedia.
     */
    public Messages(Map<String, ? extends Object> map) {
        this.message = "";
        this.senderEmail = "";
        this.time = "";
        this.senderID = "";
        this.senderBusinessID = "";
        this.mediaUrl = "";
        this.message = NetworkUtils.asString(map.get("message"));
        this.senderEmail = NetworkUtils.asString(map.get("senderEmail"));
        this.time = NetworkUtils.asString(map.get("time"));
        this.senderID =  NetworkUtils.asString(map.get("senderID"));
        this.senderBusinessID =  NetworkUtils.asString(map.get("senderBusinessID"));
        this.mediaUrl =  NetworkUtils.asString(map.get("mediaUrl"));
        this.isMedia = NetworkUtils.asBoolean(map.get("isMedia"), false);

    }

    public final Uri getLocalUri() {
        return this.localUri;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSenderBusinessID() {
        return this.senderBusinessID;
    }

    public final String getSenderEmail() {
        return this.senderEmail;
    }

    public final String getSenderID() {
        return this.senderID;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public boolean isContentSame(Object other) {
        // other must be a Messages, since any other type fails this cast with a
        // ClassCastException. Only time, message, media flag, sending flag and sender email are
        // compared, so sender ID, business ID, media URL and local Uri never affect the result.
        Messages o = (Messages) other;
        if (!Objects.equals(o.time, time) || !Objects.equals(o.message, message)
            || o.isMedia != this.isMedia ||
            o.isSending != this.isSending || !Objects.equals(o.senderEmail, senderEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isItemSame(Object other) {
        // Uses exactly the same five-field test as isContentSame, so two messages count as the
        // same item only when their content also matches.
        Messages o = (Messages) other;
        if (!Objects.equals(o.time, time) || !Objects.equals(o.message, message) ||
            o.isMedia != this.isMedia ||
            o.isSending != this.isSending || !Objects.equals(o.senderEmail, senderEmail)) {
            return false;
        }
        return true;
    }

    public final boolean isMedia() {
        return this.isMedia;
    }

    public final boolean isSending() {
        return this.isSending;
    }

    /**
     * Builds a new mutable map on each call; isMedia is stored boxed as a Boolean.
     */
    public final HashMap<String, Object> map() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("message", this.message);
        map.put("senderEmail", this.senderEmail);
        map.put("time", this.time);
        map.put("senderID", this.senderID);
        map.put("senderBusinessID", this.senderBusinessID);
        map.put("mediaUrl", this.mediaUrl);
        map.put("isMedia", this.isMedia);
        return map;
    }

    public final void setLocalUri(Uri uri) {
        this.localUri = uri;
    }

    public final void setMedia(boolean isMedia) {
        this.isMedia = isMedia;
    }

    public final void setMediaUrl(String s) {
        this.mediaUrl = s;
    }

    public final void setMessage(String s) {
        this.message = s;
    }

    public final void setSenderBusinessID(String s) {
        this.senderBusinessID = s;
    }

    public final void setSenderEmail(String s) {
        this.senderEmail = s;
    }

    public final void setSenderID(String s) {
        this.senderID = s;
    }

    public final void setSending(boolean isSending) {
        this.isSending = isSending;
    }

    public final void setTime(String s) {
        this.time = s;
    }
}
