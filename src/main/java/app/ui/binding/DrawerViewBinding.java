/*
 * Caches references to a drawer-style layout's child views so callers can reach them without
 * repeated lookups, and records in layoutVariant which of three constructors built the holder. The
 * static inflate method inflates a layout and looks up fourteen children by ID, one after another.
 * Only when every lookup succeeds does it pass them, with the root, to the variant-2 constructor.
 * The first missing child ends the walk with a NullPointerException naming that ID. The other two
 * constructors take views found elsewhere, so a View-typed field can hold a different widget class
 * depending on the path taken.
 */
package app.ui.binding;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View holder shared by several layouts; {@link #layoutVariant} tells which constructor filled it.
 */
public final class DrawerViewBinding {
  /**
   * Set to 1, 2 or 0 by the three constructors in source order. Check it before casting a View
   * field; for example, progressBar is a ProgressBar in variant 1, an ATextView in variant 2 and
   * an ARecyclerView in variant 0.
   */
  public final int layoutVariant;
  public final ViewGroup rootView;
  /**
   * logoImage, nameText, emailText and badgeText get the same class from every constructor, so
   * they are typed narrowly and need no variant check.
   */
  public final AImageView logoImage;
  public final View avatarView;
  public final ATextView nameText;
  public final ATextView emailText;
  public final View navPanel;
  public final ATextView badgeText;
  public final View sideMenu;
  public final View contentList;
  public final View footerPanel;
  public final View progressBar;
  public final View drawerList;
  public final View navView;
  public final View bottomBar;
  public final View fabView;

  /**
   * Variant 1 keeps each argument as given; sideMenu holds an AEditText here, and fabView holds a
   * RecyclerView.
   */
  public DrawerViewBinding(LinearLayout rootView, AImageView logoImage, AImageView avatarView,
      ATextView nameText, ATextView emailText, AImageView navPanel, ATextView badgeText, AEditText sideMenu,
      AImageView contentList, AImageView footerPanel, ProgressBar progressBar, AFrameLayout drawerList,
      ACardView navView, LinearLayout bottomBar, RecyclerView fabView) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.navPanel = navPanel;
    this.badgeText = badgeText;
    this.sideMenu = sideMenu;
    this.contentList = contentList;
    this.footerPanel = footerPanel;
    this.progressBar = progressBar;
    this.drawerList = drawerList;
    this.navView = navView;
    this.bottomBar = bottomBar;
    this.fabView = fabView;
  }

  /**
   * Passing false keeps the inflated view detached from layout, which still supplies its layout
   * parameters. The caller gets either a complete variant-2 binding or an exception, never a
   * partly filled holder.
   */
  public static DrawerViewBinding inflate(LayoutInflater inflater, CoordinatorLayout layout) {
    View view = inflater.inflate(2131558654, layout, false);
    // id always tracks the lookup in progress, so the fall-through below names exactly the missing
    // view. For example, if the first two lookups succeed and the third returns null, id is
    // 2131362078.
    int id = 2131361985;
    // A null result counts as a missing view; each nested lookup runs only after the previous one
    // succeeded.
    ATextView nameText = (ATextView) NullChecks.findChildViewById(2131361985, view);
    if (nameText != null) {
      id = 2131362004;
      AImageView logoImage = (AImageView) NullChecks.findChildViewById(2131362004, view);
      if (logoImage != null) {
        id = 2131362078;
        ATextView emailText = (ATextView) NullChecks.findChildViewById(2131362078, view);
        if (emailText != null) {
          id = 2131362443;
          AImageView avatarView = (AImageView) NullChecks.findChildViewById(2131362443, view);
          if (avatarView != null) {
            id = 2131362650;
            LinearLayout contentList = (LinearLayout) NullChecks.findChildViewById(2131362650, view);
            if (contentList != null) {
              id = 2131362732;
              ALinearLayout navPanel = (ALinearLayout) NullChecks.findChildViewById(2131362732, view);
              if (navPanel != null) {
                id = 2131362755;
                ALinearLayout sideMenu = (ALinearLayout) NullChecks.findChildViewById(2131362755, view);
                if (sideMenu != null) {
                  id = 2131363036;
                  ATextView badgeText = (ATextView) NullChecks.findChildViewById(2131363036, view);
                  if (badgeText != null) {
                    id = 2131363039;
                    ATextView footerPanel = (ATextView) NullChecks.findChildViewById(2131363039, view);
                    if (footerPanel != null) {
                      id = 2131363057;
                      ATextView progressBar = (ATextView) NullChecks.findChildViewById(2131363057, view);
                      if (progressBar != null) {
                        id = 2131363065;
                        ATextView drawerList = (ATextView) NullChecks.findChildViewById(2131363065, view);
                        if (drawerList != null) {
                          id = 2131363081;
                          ATextView navView = (ATextView) NullChecks.findChildViewById(2131363081, view);
                          if (navView != null) {
                            id = 2131363097;
                            ATextView bottomBar = (ATextView) NullChecks.findChildViewById(2131363097, view);
                            if (bottomBar != null) {
                              id = 2131363100;
                              ATextView fabView = (ATextView) NullChecks.findChildViewById(2131363100, view);
                              if (fabView != null) {
                                // The cast assumes the inflated root is a LinearLayout; any other
                                // root type throws ClassCastException even after all fourteen
                                // lookups pass. These argument types match the variant-2
                                // constructor.
                                return new DrawerViewBinding((LinearLayout) view, nameText, logoImage, emailText,
                                    avatarView, contentList, navPanel, sideMenu, badgeText, footerPanel,
                                    progressBar, drawerList, navView, bottomBar, fabView);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. getResourceName turns the stored ID into a
    // readable name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Variant 2, the one built by inflate: avatarView holds an AImageView, contentList, navPanel and
   * sideMenu hold linear layouts, and footerPanel through fabView hold ATextView instances.
   */
  public DrawerViewBinding(LinearLayout rootView, ATextView nameText, AImageView logoImage,
      ATextView emailText, AImageView avatarView, LinearLayout contentList, ALinearLayout navPanel,
      ALinearLayout sideMenu, ATextView badgeText, ATextView footerPanel, ATextView progressBar,
      ATextView drawerList, ATextView navView, ATextView bottomBar, ATextView fabView) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.emailText = emailText;
    this.avatarView = avatarView;
    this.contentList = contentList;
    this.navPanel = navPanel;
    this.sideMenu = sideMenu;
    this.badgeText = badgeText;
    this.footerPanel = footerPanel;
    this.progressBar = progressBar;
    this.drawerList = drawerList;
    this.navView = navView;
    this.bottomBar = bottomBar;
    this.fabView = fabView;
  }

  /**
   * Variant 0: rootView and avatarView both receive DrawerLayout arguments. footerPanel,
   * progressBar and drawerList hold ARecyclerView lists, navView holds a NavigationView, and
   * bottomBar and fabView hold FrameLayouts. The parameter order differs from the field order, so
   * match arguments by name, not by position.
   */
  public DrawerViewBinding(DrawerLayout rootView, ATextView nameText, AImageView logoImage,
      ATextView emailText, ALinearLayout navPanel, ALinearLayout sideMenu, ALinearLayout contentList,
      ARecyclerView footerPanel, ARecyclerView progressBar, ARecyclerView drawerList, NavigationView navView,
      DrawerLayout avatarView, FrameLayout bottomBar, FrameLayout fabView, ATextView badgeText) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.emailText = emailText;
    this.navPanel = navPanel;
    this.sideMenu = sideMenu;
    this.contentList = contentList;
    this.footerPanel = footerPanel;
    this.progressBar = progressBar;
    this.drawerList = drawerList;
    this.navView = navView;
    this.avatarView = avatarView;
    this.bottomBar = bottomBar;
    this.fabView = fabView;
    this.badgeText = badgeText;
  }
}
