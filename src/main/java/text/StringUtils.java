package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The app's string helpers, the Kotlin string functions in the shape its files call them. Several
 * names stand for one function (trim and trimmed, contains and containsText...); a trailing int
 * argument is a default-argument mask from the calling code and changes nothing here.
 */
public class StringUtils {

    /** Text with leading and trailing whitespace removed. */
    public static CharSequence trim(CharSequence text) {
        // Uses Kotlin's Char.isWhitespace test, not Java's String.trim rule, so the two can differ
        // on control and Unicode space characters.
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Same whitespace test as trim, so isBlank(x) is true exactly when trim(x) is empty.
        return StringsKt.isBlank(text);
    }

    /** Splits on any of the delimiters, keeping empty parts: "a,,b" gives [a, "", b]. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit. Text with no delimiter comes back as a one-element list
        // holding the whole text.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Every occurrence of oldValue replaced, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Replaces every occurrence, not only a trailing one: "a.pdf.pdf" with ".pdf" to ".txt" gives
     * "a.txt.txt".
     */
    public static String replaceExtension(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    /**
     * An empty prefix always matches.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    /**
     * Always case-sensitive; the three-argument form takes the flag.
     */
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /**
     * Case is ignored only when ignoreCase is true, as in contains.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** Index of the first occurrence at or after startIndex, or -1. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return indexOf(text, other, startIndex, ignoreCase, defaultsMask);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        // One null and one non-null string are never equal.
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    /**
     * Case is ignored only when ignoreCase is true.
     */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }
}
