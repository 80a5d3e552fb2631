package utils

/**
 * Reading loosely typed values, as they come from a Firestore or Realtime Database map, with a
 * fallback when the value is missing or of another type.
 */

/** A number as an Int (a Long 3 gives 3), text holding an integer ("3") too; else the default. */
fun toIntOrDefault(default: Int, value: Any?): Int = when (value) {
    is Number -> value.toInt()
    is String -> value.trim().toIntOrNull() ?: default
    else -> default
}

/** The value's text, or "" when it is missing. */
fun toStringOrEmpty(value: Any?): String = value?.toString() ?: ""

/** A Boolean as itself, the text "true" or "false" too; else the default. */
fun toBooleanOrDefault(value: Any?, default: Boolean): Boolean = when (value) {
    is Boolean -> value
    is String -> value.toBooleanStrictOrNull() ?: default
    else -> default
}
