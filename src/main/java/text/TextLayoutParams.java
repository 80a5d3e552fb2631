/*
 * Value object for the settings that shape a text layout: a TextPaint, a TextDirectionHeuristic, a
 * break strategy and a hyphenation frequency. It is built either from a platform
 * PrecomputedText.Params or from the four values directly. equals and hashCode read attributes out
 * of the paint rather than comparing paint objects, so holders with separately created but
 * identically configured paints can match. toString prints those attributes.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import compat.ApiHelper;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    public final TextPaint textPaint;

    /**
     * Reads all four values back out of an existing platform Params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        // Floats are compared with ==, font feature settings with TextUtils.equals, locales with
        // equals, and the typeface with a null-safe equals. The direction heuristic is compared by
        // reference, so two distinct heuristic objects never match.
        return this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency && this.textPaint.getTextSize() == other.textPaint.getTextSize() && this.textPaint.getTextScaleX() == other.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == other.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == other.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == other.textPaint.getFlags() && this.textPaint.getTextLocales().equals(other.textPaint.getTextLocales()) && (this.textPaint.getTypeface() != null ? this.textPaint.getTypeface().equals(other.textPaint.getTypeface()) : other.textPaint.getTypeface() == null) && this.textDirection == other.textDirection;
    }

    public final int hashCode() {
        // Floats, ints and the boolean are boxed so Objects.hash can combine them with the
        // locales, typeface and direction.
        return Objects.hash(new Object[]{Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        int i = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        // getFontVariationSettings is called only from SDK 26 on; on earlier levels the string
        // leaves that entry out.
        if (i >= 26) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int i, int i2) {
        if (Build.VERSION.SDK_INT >= 29) {
            ApiHelper.build(ApiHelper.paramsBuilder(textPaint).setBreakStrategy(i).setHyphenationFrequency(i2).setTextDirection(textDirectionHeuristic));
        }
        // The four fields come straight from the arguments on every SDK level.
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = i;
        this.hyphenationFrequency = i2;
    }
}
