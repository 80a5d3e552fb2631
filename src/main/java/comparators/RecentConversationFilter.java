package comparators;

import com.galnebex.authentic_detective.model.AuthenticityCardPricing;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The orders the app sorts its lists in, picked by kind: pricing tiers by quantity (9), chats by
 * the time of their last message (11), messages by time (12), brands (13, 16, 17, 20, 21, 29),
 * categories (14, 18) and countries (15, 19) by name, groups by category id (22), available
 * and sold certificates by update time (23, 24 oldest first; 25, 26 newest first) and pending
 * requests by creation time (27 oldest first, 28 newest first). Times are ISO text or millis, so
 * their natural order is their time order; a null sorts first.
 */
public final class RecentConversationFilter implements Comparator {
    public final int kind;

    public RecentConversationFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Kinds 25, 26 and 28 are the newest-first orders; every other kind sorts oldest or
        // smallest first.
        switch (kind) {
            case 25:
            case 26:
            case 28:
                // Swapping the keys reverses the order but keeps nulls first: compareValues(x,
                // null) is positive, so the item with the null key still comes before.
                return ComparisonsKt.compareValues(key(b), key(a));
            default:
                return ComparisonsKt.compareValues(key(a), key(b));
        }
    }

    /**
     * Each kind fixes the item class. A list holding another class throws ClassCastException on
     * the first comparison.
     */
    private Comparable key(Object item) {
        switch (kind) {
            case 9:
                return ((AuthenticityCardPricing) item).quantity();
            case 11:
                // A chat whose getLastMessage() is null throws NullPointerException here instead
                // of sorting first.
                return ((RecentConversations) item).getLastMessage().getTime();
            case 12:
                return ((Messages) item).getTime();
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 29:
                return ((Brand) item).getBrandName();
            case 14:
            case 18:
                return ((Category) item).getCategoryName();
            case 15:
            case 19:
                return ((Country) item).getName();
            case 22:
                return ((GroupProfile) item).getCategoryId();
            case 23:
            case 24:
            case 25:
            case 26:
                return ((CertificateQuery) item).certificate().getUpdatedTime();
            case 27:
            case 28:
                return ((CertificateQuery) item).dateInMilli();
            default:
                // The constructor does not check kind. An unknown kind fails only when two items
                // are first compared, so a list of zero or one item sorts without error.
                throw new IllegalArgumentException("No order of kind " + kind);
        }
    }
}
