// Stand-in for AndroidX CardView (AAR-only library): a FrameLayout on a rounded, filled card background.
package androidx.cardview.widget;

import android.content.Context;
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
        card.setColor(Color.WHITE);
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
