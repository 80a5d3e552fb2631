/*
 * Groups static helpers that other code calls in place of inline logic. Most public methods here
 * are aliases that forward to one base method with the same arguments, so changing a base method's
 * message or behavior changes every alias too. The four static String fields are the only shared
 * state, and nothing in this class assigns them.
 */
package checks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;

/**
 * The app's shared static helpers: Kotlin-style null checks, view lookups for bindings, bundles
 * built from key/value pairs, launching a screen for a result from a fragment, and the storage
 * settings that App.onCreate stores at start.
 */
public final class NullChecks {
    /** Storage credentials and location, stored by App.onCreate and read by the uploader. */
    public static String accessKey;
    /**
     * Each starts as null and changes only by direct assignment, so code that reads them before
     * they are assigned gets null rather than an error.
     */
    public static String secretKey;
    public static String endPoint;
    public static String bucketName;

    private NullChecks() {
    }

    // A parameter declared non-null arrived as null.
    public static void checkNotNullParameter(Object value, String name) {
        // For example, checkNotNullParameter(null, "view") throws a NullPointerException whose
        // message ends in "parameter view", while a non-null value returns with no effect.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /**
     * This method and the five below it forward unchanged, so each one throws the same message
     * that checkNotNullParameter builds.
     */
    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    // A platform call declared to return a value returned null.
    public static void checkNotNullExpressionValue(Object value, String expression) {
        // For example, a null result with the expression "getString(...)" throws "getString(...)
        // must not be null".
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * This method and the ten below it forward here. The two-argument requireValue is a different
     * overload from the one-argument requireValue further down.
     */
    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    // A value asserted non-null (!!) was null.
    public static void checkNotNull(Object value) {
        // This check throws with no message, so only the stack trace shows which value was null.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        // This is the same check with a message chosen by the caller. A null message gives an
        // exception with no message.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * This one-argument overload throws a NullPointerException with no message, unlike the
     * two-argument requireValue above.
     */
    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    // A lateinit property was read before it was set.
    public static void throwUninitializedPropertyAccessException(String name) {
        // The method is declared void but never returns normally. For example, the name "binding"
        // gives "lateinit property binding has not been initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * The six names from here down all forward with the same message.
     */
    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwLateinitNotInitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwNotInitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void failUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal and one null against a non-null counts as unequal. Otherwise
        // the first argument's equals method decides.
        return Objects.equals(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // Firestore's server-timestamp placeholder: a map whose "__type__" is "server_timestamp".
    public static boolean isServerTimestamp(rpc.Value value) {
        // A null value, a value with no map, or a map with no "__type__" all yield false instead
        // of throwing. When mapValue is present, its fields map must be non-null.
        rpc.Value type = value == null || value.mapValue == null ? null : value.mapValue.fields.get("__type__");
        return type != null && "server_timestamp".equals(type.stringValue);
    }

    // The value that a server-timestamp placeholder replaced, or null.
    public static rpc.Value getPreviousValue(rpc.Value value) {
        // The value must have a non-null mapValue, which a true result from
        // isServerTimestamp(value) guarantees.
        rpc.Value previous = value.mapValue.fields.get("__previous_value__");
        // Placeholders can nest, so the lookup recurses until it reaches a value that is not a
        // placeholder. A missing "__previous_value__" returns null, because
        // isServerTimestamp(null) is false.
        return isServerTimestamp(previous) ? getPreviousValue(previous) : previous;
    }

    public static int compare(int first, int second) {
        // Integer.compare cannot overflow the way first - second can. For example,
        // compare(Integer.MIN_VALUE, 1) is negative, while the subtraction would wrap to a
        // positive number.
        return Integer.compare(first, second);
    }

    /**
     * Looks for the view with this id among the children of root (root itself is not matched);
     * null when root is not a group or no child holds the id. Bindings throw for a required view
     * that is missing.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        // A leaf view has no children to search, so it yields null even when its own id matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById searches the child and its whole subtree. Children are therefore tried
            // in index order, and the first child whose subtree holds the id wins, even if a later
            // child also holds it.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /**
     * None of the six names from here down throws. Each one forwards unchanged and returns null
     * when the view is absent.
     */
    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findRequiredView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findOptionalViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T requireView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T requireViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T q(int id, View root) {
        return findChildViewById(id, root);
    }

    /** A bundle holding each pair's second value under its first, kept with its own type. */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // The pair count only sizes the bundle's starting capacity. A key that repeats in a later
        // pair overwrites the earlier value.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored under its key as a null String.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Only a value that is neither Parcelable nor Serializable reaches this throw.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    /** Starts the activity through the fragment's result launcher, with the extras when given. */
    public static void launchActivity(Fragment fragment, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // call must run while the fragment is attached.
        Intent intent = new Intent(fragment.requireContext(), activity);
        // With null extras, the screen starts with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result arrives later through the callback registered with the launcher, not in this
        // method.
        launcher.launch(intent);
    }

    public static void launchForResult(Fragment fragment, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        // Both names here forward unchanged to launchActivity.
        launchActivity(fragment, activity, launcher, extras);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> activity, ActivityResultLauncher launcher, Bundle extras) {
        launchActivity(fragment, activity, launcher, extras);
    }
}
