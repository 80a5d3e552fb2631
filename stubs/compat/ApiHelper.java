// Stand-in for an AndroidX core compat helper (library internals, no job reaches them): builds
// PrecomputedText parameters for text/TextLayoutParams.
package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class ApiHelper {
    private ApiHelper() {
    }

    public static PrecomputedText.Params.Builder paramsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
