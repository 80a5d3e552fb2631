// Stand-in for XPopup's XPopupUtils (AAR-only library internals, no job reaches them): screen width and
// view sizing for the popup positioning and image-viewer tasks.
package app.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewerUtils {
    private ViewerUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
