/*
 * An edit text whose typeface is loaded from a font asset chosen by its FontStyle. The constructor
 * reads one styled attribute, where value 1 selects BOLD and any other value selects NORMAL.
 * setTextStyle stores the style and reloads the typeface. Errors while reading attributes or
 * loading the font are logged and not thrown.
 */
package com.galnebex.authentic_detective.customUI;

import styleattrs.ThemeAttrs;

import fonts.FontStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

public final class AEditText extends AppCompatEditText {

    public FontStyle textStyle;

    public AEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

// NORMAL is the default and stays in effect if reading the attribute throws.
this.textStyle = FontStyle.NORMAL;

        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.SINGLE_ATTR);

            // Read the font style attribute (1 means bold, otherwise normal)
            int typeInt = typedArray.getInt(0, 0);
            setTextStyle(typeInt == 1 ? FontStyle.BOLD : FontStyle.NORMAL);
            updateTypeface();

            typedArray.recycle();
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("ATextView", message != null ? message : "");
        }
    }

    public final void updateTypeface() {
        // The font is read from the assets path "fonts/" plus the style's path. A missing asset
        // makes createFromAsset throw, which is caught in the constructor but propagates out of
        // setTextStyle when called later.
        Typeface typeface = textStyle == FontStyle.BOLD
                ? Typeface.createFromAsset(getContext().getAssets(), "fonts/" + textStyle.getPath())
                : Typeface.createFromAsset(getContext().getAssets(), "fonts/" + textStyle.getPath());
        setTypeface(typeface);
    }

    public final FontStyle getTextStyle() {
        return textStyle;
    }

    public final void setTextStyle(FontStyle value) {
        textStyle = value;
        updateTypeface();
    }

}
