// Stand-in for a minified AndroidX ViewPager2 page-change callback class (AAR-only library) that the code creates as
// b_2(kind, host): whatever the kind, a newly selected page is passed to the host's selectTab(int), the tab-bar
// method that every host of these callbacks has. The host is called by name, since the hosts share no type.
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object host;

    public b_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            Method selectTab = host.getClass().getMethod("selectTab", int.class);
            selectTab.invoke(host, position);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(host.getClass().getName() + " has no selectTab(int) for page-change callback kind " + kind, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
