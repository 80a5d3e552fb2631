package parsing;

import kotlin.text.StringsKt;

/**
 * Text to number, the Kotlin toIntOrNull and toDoubleOrNull functions under the names the app's
 * files call them: text that is not a number gives null instead of an exception.
 */
public class NumberParser {

    /** The decimal integer in the text, or null when it is not one or does not fit an int. */
    public static Integer toIntOrNull(String text) {
        // Whitespace is not trimmed, unlike getInt in NetworkUtils: " 7" gives null.
        return StringsKt.toIntOrNull(text);
    }

    /**
     * Unlike Integer.valueOf, this gives null rather than throwing.
     */
    public static Integer toInteger(String text) {
        return toIntOrNull(text);
    }

    public static Integer toIntegerOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    /** The number in the text ("12.5"), or null when it is not one ("12,5"). */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /**
     * Unlike Double.parseDouble, this gives null rather than throwing for text that is not a
     * number.
     */
    public static Double parseDouble(String text) {
        return toDoubleOrNull(text);
    }

    public static Double parseOrNull(String text) {
        return toDoubleOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return toDoubleOrNull(text);
    }
}
