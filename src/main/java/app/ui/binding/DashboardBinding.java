/*
 * Inflates activity_dashboard and holds its tab pager, bottom bar and each tab's button, icon and
 * label, all looked up once by id. The profile tab has an avatar card in place of an icon, and the
 * notification tab has an unread badge. Create it with inflate; getRoot returns the view to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galnebex.authentic_detective.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the dashboard: the tab pager and the bottom bar (rootView) that hides on scroll.
 */
public final class DashboardBinding {
  /**
   * Private, and read only through getRoot.
   */
  private final CoordinatorLayout root;
  public final ViewPager2 pager;
  public final LinearLayout rootView;
  public final View homeButton;
  public final View forumButton;
  public final View feedButton;
  public final View notificationButton;
  /**
   * The profile tab uses this card, cardView and avatarView in place of an icon.
   */
  public final View profileCard;
  public final ImageView homeIcon;
  public final ImageView forumIcon;
  public final ImageView feedIcon;
  public final ImageView notificationIcon;
  public final TextView tvHome;
  public final TextView tvForum;
  public final TextView tvFeed;
  public final TextView tvNotification;
  public final TextView tvProfile;
  public final MaterialCardView cardView;
  public final ImageView avatarView;
  /**
   * The badge container and unreadCount, the text inside it, can be handled separately, for
   * example hiding the badge while keeping the text.
   */
  public final View rootNotificationsCount;
  public final TextView unreadCount;

  /**
   * Every field is filled from this root, so the binding is tied to one inflated tree.
   */
  private DashboardBinding(CoordinatorLayout root) {
    this.root = root;
    pager = root.findViewById(R.id.dashboard_pager);
    rootView = root.findViewById(R.id.dashboard_bottom_bar);
    homeButton = root.findViewById(R.id.dashboard_home_button);
    forumButton = root.findViewById(R.id.dashboard_forum_button);
    feedButton = root.findViewById(R.id.dashboard_feed_button);
    notificationButton = root.findViewById(R.id.dashboard_notification_button);
    profileCard = root.findViewById(R.id.dashboard_profile_card);
    homeIcon = root.findViewById(R.id.dashboard_home_icon);
    forumIcon = root.findViewById(R.id.dashboard_forum_icon);
    feedIcon = root.findViewById(R.id.dashboard_feed_icon);
    notificationIcon = root.findViewById(R.id.dashboard_notification_icon);
    tvHome = root.findViewById(R.id.dashboard_tv_home);
    tvForum = root.findViewById(R.id.dashboard_tv_forum);
    tvFeed = root.findViewById(R.id.dashboard_tv_feed);
    tvNotification = root.findViewById(R.id.dashboard_tv_notification);
    tvProfile = root.findViewById(R.id.dashboard_tv_profile);
    cardView = root.findViewById(R.id.dashboard_card_view);
    avatarView = root.findViewById(R.id.dashboard_avatar_view);
    rootNotificationsCount = root.findViewById(R.id.dashboard_notifications_badge);
    unreadCount = root.findViewById(R.id.dashboard_unread_count);
  }

  public static DashboardBinding inflate(LayoutInflater inflater) {
    // The null parent means nothing is attached here; the caller sets the root as the content.
    return new DashboardBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_dashboard, null, false));
  }

  public CoordinatorLayout getRoot() {
    return root;
  }
}
