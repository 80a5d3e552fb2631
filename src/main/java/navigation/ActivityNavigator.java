package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Shared static helpers: opening screens with extras (finishing the current one when asked, or
 * through a result launcher), text checks, the status bar colour, and reading the API's UTC
 * time stamps. The presenters extend it to reach these helpers.
 */
public class ActivityNavigator {
    /** The colour resource that most screens pass to setStatusBarColor. */
    static final int DEFAULT_STATUS_BAR_COLOR = 2131099693;
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * One day is 86,400,000 ms.
     */
    private static final long DAY = 24 * HOUR;

    public ActivityNavigator() {
    }

    /** Starts the activity with the extras when given, then finishes the current one if asked. */
    public static void openActivity(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        Intent intent = new Intent(from, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The new screen starts before the current one finishes, so it launches from a live
        // activity.
        from.startActivity(intent);
        if (finishCurrent) {
            from.finish();
        }
    }

    public static void openActivity(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void launch(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void launch(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void open(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void open(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void start(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void start(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void startActivity(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void startActivity(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void navigate(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void navigate(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void navigateTo(Activity from, Class<?> activity, boolean finishCurrent) {
        openActivity(from, activity, finishCurrent, null);
    }

    public static void startWithExtras(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void navigateWithExtras(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void launchWithExtras(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    public static void openActivityWithExtras(Activity from, Class<?> activity, boolean finishCurrent, Bundle extras) {
        openActivity(from, activity, finishCurrent, extras);
    }

    /** Starts the activity through the result launcher, with the extras when given. */
    public static void openForResult(Activity from, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        Intent intent = new Intent(from, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The from activity only builds the intent. The result arrives through the launcher's own
        // callback.
        launcher.launch(intent);
    }

    public static void launchForResult(Activity from, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        openForResult(from, activity, launcher, extras);
    }

    public static void startForResult(Activity from, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        openForResult(from, activity, launcher, extras);
    }

    public static void navigateForResult(Activity from, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        openForResult(from, activity, launcher, extras);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // color is a colour value, not a resource id; applyEdgeToEdge resolves the resource first.
        activity.getWindow().setStatusBarColor(color);
    }

    /** The status bar in the colour most screens give it (the app's page background). */
    public static void applyEdgeToEdge(Activity activity) {
        setStatusBarColor(activity, activity.getColor(DEFAULT_STATUS_BAR_COLOR));
    }

    public static void setup(Activity activity) {
        applyEdgeToEdge(activity);
    }

    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void p(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    // Text checks.
    /**
     * Marks the entry at index of a group of inputs as wrong (a COA number the server does not
     * know): a text entry gets an error, any other view is selected.
     */
    /**
     * Shows the first count rows of a group of COA number rows (a CoaNumberGroup's root) and hides
     * the rest, clearing what a hidden row held.
     */
    public static void setCoaCount(Object group, int count) {
        // Rows are the root's direct children, and a row's text entry is its child at index 1.
        // Rows without one are only hidden.
        ViewGroup rows = (ViewGroup) ((app.messaging2.CoaNumberGroup) group).getRoot();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            row.setVisibility(i < count ? View.VISIBLE : View.GONE);
            // A hidden row's text is cleared, so it keeps nothing from before.
            if (i >= count && row instanceof ViewGroup && ((ViewGroup) row).getChildAt(1) instanceof TextView) {
                ((TextView) ((ViewGroup) row).getChildAt(1)).setText("");
            }
        }
    }

    /** A COA number was edited: the marks set by highlightItemAt and the duplicate check are cleared. */
    public static void onGroupChanged(Object group) {
        ViewGroup rows = (ViewGroup) ((app.messaging2.CoaNumberGroup) group).getRoot();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(1) instanceof TextView) {
                ((TextView) ((ViewGroup) row).getChildAt(1)).setError(null);
            }
        }
    }

    /**
     * A CoaNumberGroup is unwrapped to its root. When the row at index is a ViewGroup, the row's
     * entry at child 1 is marked. Otherwise the root's child at index is marked. Any other view
     * here does nothing.
     */
    public static void highlightItemAt(Object group, int index) {
        if (group instanceof app.messaging2.CoaNumberGroup) {
            group = ((app.messaging2.CoaNumberGroup) group).getRoot();
            if (group instanceof ViewGroup && ((ViewGroup) group).getChildAt(index) instanceof ViewGroup) {
                highlightItemAt(((ViewGroup) group).getChildAt(index), 1);
                return;
            }
        }
        if (!(group instanceof ViewGroup)) {
            return;
        }
        View entry = ((ViewGroup) group).getChildAt(index);
        // Nothing here clears the selected state set on a non-text entry.
        if (entry instanceof TextView) {
            ((TextView) entry).setError("Not found");
            entry.requestFocus();
        } else if (entry != null) {
            entry.setSelected(true);
        }
    }

    public static boolean isBlank(CharSequence text) {
        // Text that is only whitespace counts as blank; isEmptyText treats "  " as not empty.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmptyText(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmptyText(text);
    }

    public static boolean isValidEmail(CharSequence text) {
        return !isEmptyText(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** A conversation without a business id is with a user. */
    public static boolean isUser(CharSequence businessId) {
        return isBlank(businessId);
    }

    /** Initial capacity of a hash map that holds this many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // A negative size is returned unchanged, and HashMap rejects a negative capacity.
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For example, 12 entries give 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        // A successful result passes through; a failure's exception is thrown.
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope createScope(CoroutineDispatcher dispatcher) {
        // The scope gets a Job of its own, since the dispatcher alone carries none.
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    public static CoroutineScope scopeOf(CoroutineDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    /**
     * Milliseconds of an API time stamp: UTC date and time ("2024-03-03T10:15:30.000", a space
     * or a zone suffix also read) or a bare date; 0 when empty.
     */
    public static long toMillis(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0L;
        }
        // A space before the time is read as 'T', so "2024-03-03 10:15:30" parses.
        String text = time.trim().replace(' ', 'T');
        // Exactly ten characters are read as a date at midnight UTC.
        if (text.length() == 10) {
            return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        if (text.endsWith("Z")) {
            return Instant.parse(text).toEpochMilli();
        }
        // A stamp ending in an offset such as "+02:00" keeps that offset.
        if (text.matches(".*T.*[+-]\\d{2}:?\\d{2}$")) {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        }
        // A stamp with no zone is read as UTC. Malformed text throws DateTimeParseException.
        return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    public static long toEpochMillis(String time) {
        return toMillis(time);
    }

    public static long parseTime(String time) {
        return toMillis(time);
    }

    public static long parseTimestamp(String time) {
        return toMillis(time);
    }

    /** How long ago the time stamp was: "Just now", minutes, hours, days within a week, then the date. */
    public static String formatTime(String time) {
        return formatElapsed(toMillis(time));
    }

    public static String formatElapsed(long millis) {
        // A time in the future gives a negative elapsed time and shows "Just now". An empty stamp
        // gives 0, so it shows the date of the epoch.
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed < MINUTE) {
            return "Just now";
        }
        if (elapsed < HOUR) {
            // Integer division rounds down: 150,000 ms gives "2 minutes ago".
            return ago(elapsed / MINUTE, "minute");
        }
        if (elapsed < DAY) {
            return ago(elapsed / HOUR, "hour");
        }
        if (elapsed < 7 * DAY) {
            return ago(elapsed / DAY, "day");
        }
        return formatDate(millis, "d MMM yyyy");
    }

    private static String ago(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }

    /** The time in the pattern, in the device's zone; empty when there is no time. */
    public static String formatDate(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        // Each call makes its own formatter because SimpleDateFormat is not thread-safe. Month
        // names follow the device locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatCreatedTime(String time) {
        return formatTime(time);
    }

    /** The date of the time stamp, as in "Mar 3, 2024". */
    public static String convertDate(String time) {
        // A blank stamp gives "", not the epoch's date.
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        return formatDate(toMillis(time), "MMM d, yyyy");
    }

    // ---- Mentions in post and comment texts ----
    // A mention is stored in the sent text as {mention=<type>:<id>,name=<shown name>}; the type is
    // the user type ("business" mentions carry the business id). The screens show only the name.
    private static final java.util.regex.Pattern MENTION =
            java.util.regex.Pattern.compile("\\{mention=([^:,}]*):([^,}]*),name=([^}]*)\\}");

    /** Puts each mentioned user's token in place of the name typed at its offset. */
    public static String replaceMentions(String text, java.util.ArrayList mentions) {
        // Sorting a copy leaves the caller's list in its order.
        java.util.ArrayList<com.galnebex.authentic_detective.model.user.MentionableUser> sorted = new java.util.ArrayList<>(mentions);
        // From the last mention to the first, so the earlier offsets stay right.
        sorted.sort((a, b) -> Integer.compare(b.getMentionOffset(), a.getMentionOffset()));
        StringBuilder out = new StringBuilder(text);
        for (com.galnebex.authentic_detective.model.user.MentionableUser user : sorted) {
            int start = user.getMentionOffset();
            int end = start + user.getMentionLength();
            // A mention whose range falls outside the text is skipped.
            if (start < 0 || end > out.length()) {
                continue;
            }
            boolean business = "business".equals(user.getUserType());
            String id = business ? user.getBusinessID() : user.getId();
            // The name is the text now at the offset. For example, "hi Ann" with a business
            // mention at 3, length 3 and business id 9 becomes "hi {mention=business:9,name=Ann}".
            out.replace(start, end, "{mention=" + user.getUserType() + ":" + id + ",name=" + out.substring(start, end) + "}");
        }
        return out.toString();
    }

    /** The users mentioned in a stored text, with their offsets in the shown text. */
    public static java.util.ArrayList extractMentions(String text) {
        java.util.ArrayList<com.galnebex.authentic_detective.model.user.MentionableUser> users = new java.util.ArrayList<>();
        if (text == null) {
            return users;
        }
        // The type must not hold ':', ',' or '}', the id must not hold ',' or '}', and a '}'
        // inside a name ends the token early.
        java.util.regex.Matcher matcher = MENTION.matcher(text);
        // removed counts the characters earlier tokens lose in the shown text. In
        // "{mention=business:9,name=Ann} and {mention=business:4,name=Bo}", the first token drops
        // 26 characters, so Bo lands at 34 - 26 = 8 in "Ann and Bo".
        int removed = 0;
        while (matcher.find()) {
            com.galnebex.authentic_detective.model.user.MentionableUser user = new com.galnebex.authentic_detective.model.user.MentionableUser();
            user.setUserType(matcher.group(1));
            if ("business".equals(matcher.group(1))) {
                user.setBusinessID(matcher.group(2));
                user.setMentionBusinessName(matcher.group(3));
            } else {
                user.setId(matcher.group(2));
            }
            user.setMentionName(matcher.group(3));
            user.setMentionOffset(matcher.start() - removed);
            user.setMentionLength(matcher.group(3).length());
            removed += matcher.group().length() - matcher.group(3).length();
            users.add(user);
        }
        return users;
    }

    /**
     * The shown text of a stored text: each mention token becomes its name. With a listener, each
     * name is a link that hands its user to the listener's openUserProfile.
     */
    public static android.text.SpannableString formatMentions(String text, android.content.Context context, Object listener) {
        // quoteReplacement keeps any '$' or '\' in a name literal.
        String shown = text == null ? "" : MENTION.matcher(text).replaceAll(mr -> java.util.regex.Matcher.quoteReplacement(mr.group(3)));
        android.text.SpannableString result = new android.text.SpannableString(shown);
        // Without a listener the names are plain text.
        if (listener != null) {
            for (Object item : extractMentions(text)) {
                com.galnebex.authentic_detective.model.user.MentionableUser user = (com.galnebex.authentic_detective.model.user.MentionableUser) item;
                // The offsets match the shown text because extractMentions reads the same pattern.
                result.setSpan(new notification.NotificationClickableSpan(context, listener, user, 1), user.getMentionOffset(),
                        user.getMentionOffset() + user.getMentionLength(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    /** A failed task's exception, handed on as the error of the result callback. */
    public static Object toApiError(Exception error) {
        // The exception is returned as it is.
        return error;
    }
}
