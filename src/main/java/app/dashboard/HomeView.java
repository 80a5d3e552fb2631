package app.dashboard;

/**
 * The home tab as HomePresenter sees it; callbacks cast it to DashboardFragment.
 */
public interface HomeView {
}
