/*
 * Singleton broadcaster that keeps dashboard listeners in a static map keyed by
 * NetworkUtils.getKey and forwards each command to every registered listener. Callers register a
 * listener, trigger commands such as loadFragment or scrollToTop from anywhere, and unregister it
 * when done. Each broadcast loops over the map in its unspecified order and does nothing when the
 * map is empty.
 */
package com.galnebex.authentic_detective.dataRack.whistler.dashboard;

import checks.NullChecks;

import network.NetworkUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DashboardWhistler {
    public static final DashboardWhistler INSTANCE = new DashboardWhistler();
    private static final HashMap<String, DashboardWhistlerListeners> dashboardWhistler = new HashMap<>();

    private DashboardWhistler() {
    }

    /**
     * Stores the listener under its key and replaces any listener that gives the same key. The
     * static map keeps it referenced until unregisterDashboardWhistlerListener removes it.
     */
    public final <T extends DashboardWhistlerListeners> void registerDashboardWhistlerListener(T listeners) {
        NullChecks.checkNotNullParameter(listeners, "<this>");
        dashboardWhistler.put(NetworkUtils.getKey(listeners), listeners);
    }

    /**
     * Removes whatever listener is stored under this listener's key; a key that is not present
     * changes nothing.
     */
    public final <T extends DashboardWhistlerListeners> void unregisterDashboardWhistlerListener(T listeners) {
        NullChecks.checkNotNullParameter(listeners, "<this>");
        dashboardWhistler.remove(NetworkUtils.getKey(listeners));
    }

    public final void loadFragment(int fragmentType) {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).loadFragment(fragmentType);
        }
    }

    public final void scrollToTop() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).scrollToTheTop();
        }
    }

    public final void slideUpBottomView() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).slideUpBottomView();
        }
    }

    public final void slideDownBottomView() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).slideDownBottomView();
        }
    }

    /**
     * Calls scrollToTheTopOrShowExitApp on each listener, which decides for itself whether to
     * scroll or show the exit prompt.
     */
    public final void scrollToTopOrExit() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).scrollToTheTopOrShowExitApp();
        }
    }

    public final void openDrawer() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).openMyDrawer();
        }
    }

    public final void updateProfilePicture() {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).updateProfilePicture();
        }
    }

    /**
     * Passes the count unchanged to each listener's updateUnreadNotifications.
     */
    public final void updateUnReadNotificationsCount(int nDendingMessage) {
        Iterator it = dashboardWhistler.entrySet().iterator();
        while (it.hasNext()) {
            ((DashboardWhistlerListeners) ((Map.Entry) it.next()).getValue()).updateUnreadNotifications(nDendingMessage);
        }
    }
}
