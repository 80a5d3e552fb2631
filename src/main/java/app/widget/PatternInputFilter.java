/*
 * Restricts text entered into an Android field to the characters that match a regular expression,
 * tested one character at a time.
 */
package app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * buffer and pattern have no constructor and must be assigned before the first filter call.
 */
public final class PatternInputFilter implements InputFilter {
    public StringBuilder buffer;
    public Pattern pattern;

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The shared buffer is cleared for each call, so one instance must not run two calls at
        // once; with pattern [0-9], typing "a1b2" yields "12", and the returned string always
        // replaces the typed text.
        this.buffer.setLength(0);
        int length = source.length();
        for (int index = 0; index < length; index++) {
            CharSequence subSequence = source.subSequence(index, index + 1);
            if (this.pattern.matcher(subSequence).matches()) {
                this.buffer.append(subSequence);
            }
        }
        return this.buffer.toString();
    }
}
