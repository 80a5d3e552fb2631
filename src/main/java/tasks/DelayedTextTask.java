package tasks;

import kotlin.jvm.functions.Function1;

/**
 * Runs a text callback after typing pauses: kind 16 hands the field's text, as a string, to the
 * callback when the delayed post runs.
 */
public final class DelayedTextTask implements Runnable {
    public final Function1 callback;
    public final CharSequence text;
    public final int kind;

    public DelayedTextTask(Function1 callback, CharSequence text, int kind) {
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // String.valueOf turns a null text into "null". kind is not read, so every kind hands on
        // the text the same way.
        this.callback.invoke(String.valueOf(this.text));
    }
}
