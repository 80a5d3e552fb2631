/*
 * Text view that chooses a FontStyle from its layout attributes and applies the matching font
 * loaded from assets. The constructor reads one integer from the styled attributes and maps it to
 * a FontStyle. It passes that style to setTextStyle, which loads the font into the static
 * fontCache on a lookup miss and then applies the cached Typeface.
 */
package com.galnebex.authentic_detective.customUI;

import checks.NullChecks;

import styleattrs.ThemeAttrs;

import fonts.FontStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.util.HashMap;

public final class ATextView extends AppCompatTextView {
    // Typefaces loaded from assets, keyed by asset path
    public static final HashMap fontCache = new HashMap();
    /**
     * Starts as NORMAL and changes only through setTextStyle, which is also the only path that
     * changes the typeface.
     */
    public FontStyle textStyle;

    public ATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context context2 = context;
        AttributeSet attrs2 = attrs;
        NullChecks.checkNotNullParameter(context2, "context");
        NullChecks.checkNotNullParameter(attrs2, "attrs");
        this.textStyle = FontStyle.NORMAL;
        FontStyle fontStyle = FontStyle.NORMAL;
        try {
            TypedArray ta = context2.obtainStyledAttributes(
                    attrs2,
                    ThemeAttrs.PAIR_ATTRS
            );
            NullChecks.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
            // Reads index 1 of ThemeAttrs.PAIR_ATTRS and uses 2 when the attribute is absent. The
            // chain below maps 0 to BOLD, 1 to SEMI_BOLD, 2 to NORMAL (left as is), 3 to MEDIUM,
            // and any other value to BOLD.
            int index = ta.getInt(1, 2);
            if (index != 0) {
                if (index == 1) {
                    fontStyle = FontStyle.SEMI_BOLD;
                } else if (index != 2) {
                    fontStyle = index != 3 ? FontStyle.BOLD : FontStyle.MEDIUM;
                }
            } else {
                fontStyle = FontStyle.BOLD;
            }
            setTextStyle(fontStyle);
            ta.recycle();
        } catch (Exception e) {
            Exception exp = e;
            String message = exp.getMessage();
            NullChecks.checkNotNull(message);
            Log.e("ATextView", message);
        }
    }

    public final FontStyle getTextStyle() {
        return this.textStyle;
    }

    public final void setTextStyle(FontStyle value) {
        NullChecks.checkNotNullParameter(value, "value");
        this.textStyle = value;
        // On a miss, the font is read from assets at fonts/ plus the style's path and put in the
        // cache that every ATextView shares, before it is applied.
        if (fontCache.get("fonts/" + value.getPath()) == null) {
            HashMap obj = fontCache;
            String path = b0_2.x("fonts/", this.textStyle.getPath());
            Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + this.textStyle.getPath());
            NullChecks.checkNotNullExpressionValue(createFromAsset, "createFromAsset(...)");
            obj.put(path, createFromAsset);
        }
        setTypeface((Typeface) fontCache.get("fonts/" + this.textStyle.getPath()));
    }
}
