package text;

import android.util.Log;
import android.widget.TextView;

import api.ApiService;

import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import comparators.RecentConversationFilter;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The app's small shared helpers: the text of a form field, text built from parts, a log line,
 * the API service with the loading indicator up, and a list sorted in one of the app's orders
 * (see RecentConversationFilter for the kinds). Several names stand for one function.
 */
public class FieldText {

    /** The field's text as typed. */
    public static String textOf(TextView field) {
        // String.valueOf makes the result a string even when the text is null.
        return String.valueOf(field.getText());
    }

    public static String getText(TextView field) {
        return textOf(field);
    }

    /** The field's text without leading and trailing whitespace. */
    public static String trimmedText(TextView field) {
        // Kotlin's trim strips every Unicode whitespace character, not only the characters up to
        // the space.
        return StringsKt.trim(textOf(field)).toString();
    }

    /** True when the field holds nothing but whitespace. */
    public static boolean isEmpty(TextView field) {
        return trimmedText(field).length() == 0;
    }

    public static boolean isBlank(TextView field) {
        return isEmpty(field);
    }

    /** The parts' texts one after another ("index: ", 3 gives "index: 3"). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as "null": concat("a", null) gives "anull".
            sb.append(part);
        }
        return sb.toString();
    }

    public static String format(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    /** Appends value and end to the builder and returns its text. */
    public static String join(StringBuilder sb, Object value, String end) {
        sb.append(value);
        // The builder itself grows, so calling join twice with the same builder appends twice.
        sb.append(end);
        return sb.toString();
    }

    /** Logs label and value as one debug line under tag. */
    public static void logField(String label, Object value, String tag) {
        // No separator is added, so label must end with its own, as in "count: ".
        Log.d(tag, label + value);
    }

    public static void logJoined(String label, Object value, String tag) {
        logField(label, value, tag);
    }

    public static void logValue(String label, Object value, String tag) {
        logField(label, value, tag);
    }

    /** The value, which must be there: null throws NullPointerException. */
    public static Object verify(Object value) {
        return Objects.requireNonNull(value);
    }

    /** (a + b - c) mod m. */
    public static int combine(int a, int b, int c, int m) {
        // Java's % keeps the sign of the left side: combine(1, 2, 5, 4) is -2, not 2. An m of 0
        // throws ArithmeticException, and a sum past the int range wraps first.
        return (a + b - c) % m;
    }

    /**
     * The API service for a request from the screen, with any loading indicator replaced by a new
     * one; the request's callback dismisses it.
     */
    public static ApiService getApiService(BaseImagePickerActivity activity) {
        // Dismissing first keeps at most one indicator up when requests follow each other.
        activity.dismissLoading();
        activity.showLoading2();
        return ModalDispatcher.getCurrentAdapter();
    }

    public static ApiService apiService(BaseImagePickerActivity activity) {
        return getApiService(activity);
    }

    public static ApiService apiServiceOf(BaseImagePickerActivity activity) {
        return getApiService(activity);
    }

    public static ApiService createApiService(BaseImagePickerActivity activity) {
        return getApiService(activity);
    }

    public static ApiService apiWithLoading(BaseImagePickerActivity activity) {
        return getApiService(activity);
    }

    /** A new list of the items sorted in the order of the given kind; equal items keep their order. */
    public static List sortedList(int kind, Iterable items) {
        return CollectionsKt.sortedWith(items, new RecentConversationFilter(kind));
    }

    public static List sortCertificates(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List mapItems(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List convertItems(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List copyOf(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List takeFirst(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List transformList(int kind, Iterable items) {
        return sortedList(kind, items);
    }

    public static List convert(int kind, Iterable items) {
        return sortedList(kind, items);
    }
}
