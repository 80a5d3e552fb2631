/*
 * Reads the head of the client's pending deque under its lock, without removing it, and parses
 * that head into a PendingEntry.
 */
package app.storage;

import android.text.TextUtils;

import com.braintreepayments.api.J0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingReader {


    public J0_2 client;
    public static WeakReference cachedRef;


    public final synchronized PendingEntry readPending() {
        String raw;
        synchronized ((ArrayDeque) client.e) {
            raw = (String) ((ArrayDeque) client.e).peek();
        }
        Pattern pattern = PendingEntry.pattern;

        if (TextUtils.isEmpty(raw)) {
            return null;
        }

        // Limit -1 keeps empty parts: "a!" gives two parts, while "a!b!c" gives three and returns
        // null.
        String[] parts = raw.split("!", -1);
        if (parts.length != 2) {
            return null;
        }

        return new PendingEntry(parts[0], parts[1]);
    }


}
