// Stand-in for AndroidX CardView (AAR-only library): a FrameLayout on a rounded, filled card background, light or
// dark by the theme's background as CardView's default is.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        float[] hsv = new float[3];
        Color.colorToHSV(theme.getColor(0, Color.WHITE), hsv);
        theme.recycle();
        card.setColor(hsv[2] > 0.5f ? Color.WHITE : 0xFF424242);
        // 4dp here, while CardView's default corner radius is 2dp.
        card.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackground(card);
        }
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
    }
}
