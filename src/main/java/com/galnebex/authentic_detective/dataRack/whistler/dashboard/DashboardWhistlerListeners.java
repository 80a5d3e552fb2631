/*
 * Callback set that DashboardWhistler invokes, one method for each broadcast command it sends.
 */
package com.galnebex.authentic_detective.dataRack.whistler.dashboard;

public interface DashboardWhistlerListeners {

    void loadFragment(int fragmentType);

    void openMyDrawer();

    void scrollToTheTop();

    void scrollToTheTopOrShowExitApp();

    void slideDownBottomView();

    void slideUpBottomView();

    void updateProfilePicture();

    /**
     * Receives the count given to DashboardWhistler.updateUnReadNotificationsCount, unchanged.
     */
    void updateUnreadNotifications(int nDendingMessage);

    /**
     * Empty static bodies for all eight callbacks, each taking the listener as its first argument;
     * calling any of them does nothing, so an implementer can delegate to them for callbacks it
     * does not need.
     */
    final class DefaultImpls {

        public static void loadFragment(DashboardWhistlerListeners dashboardWhistlerListeners, int i) {
        }

        public static void scrollToTheTop(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void slideUpBottomView(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void slideDownBottomView(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void scrollToTheTopOrShowExitApp(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void openMyDrawer(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void updateProfilePicture(DashboardWhistlerListeners dashboardWhistlerListeners) {
        }

        public static void updateUnreadNotifications(DashboardWhistlerListeners dashboardWhistlerListeners, int i) {
        }
    }
}
