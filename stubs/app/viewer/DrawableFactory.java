// Stand-in for XPopup's XPopupUtils drawable helper (AAR only): an input's underline as a bitmap.
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableFactory {
    private DrawableFactory() {
    }

    /** A bitmap as wide as the input with a 2px line of the given colour along its bottom. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        int height = Math.max(4, Math.round(2 * context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, height - 2, width, height, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setGravity(android.view.Gravity.BOTTOM);
        return drawable;
    }
}
