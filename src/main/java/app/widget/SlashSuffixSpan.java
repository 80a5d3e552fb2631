/*
 * Draws the spanned text followed by a " / " separator, and reports a width that covers the text,
 * one slash and two spaces.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SlashSuffixSpan extends ReplacementSpan {
    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(((Object) text.subSequence(start, end)) + " / ", x, y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The width matches the drawn string so the following text starts after the separator; the
        // float sum is truncated, e.g. 40 + 5 + 2 × 4.5 = 54.0 gives 54, and the font metrics are
        // left unchanged.
        return (int) (paint.measureText("/", 0, 1) + (paint.measureText(" ", 0, 1) * 2.0f) + paint.measureText(text, start, end));
    }
}
