/*
 * Runs the main screen: a five-page ViewPager2 that swiping cannot move, whose page is changed by
 * code from bottom-bar clicks or whistler callbacks. The bar layout is inflated into the base
 * activity's drawer, and selectTab keeps its icons, labels and profile-card stroke matched to a
 * page index that equals the tab constants. During creation it picks the start page, enqueues a
 * brands request when a network is available, starts DataManager and may ask once for notification
 * permission. From onStart to onDestroy it is registered with the dashboard and profile whistlers,
 * which call back to change pages, slide the bar, switch profiles and refresh the avatar or unread
 * badge.
 */
package com.galnebex.authentic_detective.activity.home

import app.adapters2.FragmentTabAdapter
import app.download.AlertStyle
import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.F_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.b_2
import retrofit2.Call
import app.ui.launchers.BaseActivity
import app.ui.launchers.PendingRequest
import app.network.callback.MultiTargetApiCallback
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.galnebex.authentic_detective.App
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile
import com.galnebex.authentic_detective.dataRack.DataManager
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistlerListeners
import com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistler
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistler
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler
import com.galnebex.authentic_detective.model.ApiResponse
import com.galnebex.authentic_detective.model.authenticate.Brand
import com.galnebex.authentic_detective.model.enums.StorageTypes
import com.galnebex.authentic_detective.model.forum.category.ForumCategories
import network.NetworkUtils
import app.dashboard.DashboardFragment
import app.ui.binding.DashboardBinding
import navigation.ActivityNavigator
import helpers.ImageLoader
import app.feed.FeedFragment
import app.forum.ui.ForumHomeFragment
import java.util.ArrayList
import app.dashboard.listeners.ClickListener
import app.dashboard.listeners.LongClickListener
import app.rpc.ModalDispatcher
import permissions.PermissionHelper
import app.certificates.paging.ProfileFragment
import notification.CreateReceiptFragment
import s6.a_2
import session.SessionHelper

class DashBoardActivity : BaseActivity(), DashboardWhistlerListeners, ProfileWhistlerListeners {

    lateinit var binding: DashboardBinding
    private lateinit var homePager: FragmentTabAdapter
    private lateinit var hideBottomViewBehaviour: HideBottomViewOnScrollBehavior<View>
    /**
     * Pager pages in adapter order; each list index is the position used by the tab constants and
     * the ClickListener numbers.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Read from the SHOULD_OPEN_PROFILE intent extra and false when absent; it only decides the
     * starting page.
     */
    private var shouldOpenProfile = false

    /**
     * Tab positions are pager indices, so forumTab 1 is ForumHomeFragment and profileTab 4 is
     * ProfileFragment; reordering the fragments requires changing these values too.
     */
    @JvmField val forumTab = 1
    @JvmField val feedTab = 2
    @JvmField val notificationTab = 3
    @JvmField val profileTab = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getting custom view binding
        binding = DashboardBinding.inflate(layoutInflater)
        (drawerBinding.bottomBar as android.widget.FrameLayout).addView(binding.root)

        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.black_overlay, null))

        //initiating hideBottomViewBehaviour with coordinatorLayout behaviour
        hideBottomViewBehaviour =
            ((binding.rootView.layoutParams) as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>

        //initializing and adding fragments at it's respective position
        shouldOpenProfile = intent.getBooleanExtra("SHOULD_OPEN_PROFILE", false)
        fragments.clear()
        fragments.add(DashboardFragment())
        fragments.add(ForumHomeFragment())
        fragments.add(FeedFragment())
        fragments.add(CreateReceiptFragment())
        fragments.add(ProfileFragment())

        homePager = FragmentTabAdapter(this, 1)
        homePager.fragments.addAll(fragments)

        binding.pager.adapter = homePager
        // With swiping disabled, only setCurrentItem calls (start page, loadFragment,
        // openForumCategory) change the page.
        binding.pager.isUserInputEnabled = false
        // A limit of 5 with five pages keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        binding.pager.offscreenPageLimit = 5

        //opening the profile tab when requested, otherwise the home tab
        if (!shouldOpenProfile) {
            // No smooth scroll here, and selectTab is called directly so the bar highlight is
            // correct before the page-change callback is registered.
            binding.pager.setCurrentItem(homeTab, false)
            selectTab(homeTab)
        } else {
            binding.pager.setCurrentItem(profileTab, false)
            selectTab(profileTab)
        }

        binding.pager.registerOnPageChangeCallback(b_2(4, this))

        val mPrefs: SharedPreferences =
            this.getSharedPreferences("authentic_detective", MODE_PRIVATE)
        // Missing tokens are read as an empty string, so the log call always gets a non-null
        // value.
        val fcmToken: String = mPrefs.getString("FCM_TOKEN", "") ?: ""
        Log.d("FCM_TOKEN", fcmToken)

        updateProfilePicture()

        /***** API Call **************/
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showAlert(R.string.no_internet_msg, AlertStyle.WARNING)
        } else {
            // The brands request is only enqueued when a network is available; otherwise a warning
            // alert is shown and no call is made.
            val call: Call<ApiResponse<ArrayList<Brand>>> =
                ModalDispatcher.getCurrentAdapter().getBrands(
                    getSharedPreferences("authentic_detective", MODE_PRIVATE).getString("SESSION_KEY", "") ?: ""
                )
            call.enqueue(
                MultiTargetApiCallback(
                    this,
                    object : a_2<ApiResponse<ArrayList<Brand>>>() {}.b
                ) as retrofit2.Callback<ApiResponse<ArrayList<Brand>>>
            )
        }

        // switchProfile later stops this manager and starts it again for the newly active user.
        DataManager.startUser(this)

        onBackPressedDispatcher.addCallback(F_2(8, this))

        // The integer passed to each ClickListener is the tab position it stands for, matching the
        // constants above.
        binding.homeButton.setOnClickListener(ClickListener(this, 0))
        binding.forumButton.setOnClickListener(ClickListener(this, 1))
        binding.feedButton.setOnClickListener(ClickListener(this, 2))
        binding.notificationButton.setOnClickListener(ClickListener(this, 3))
        binding.profileCard.setOnClickListener(ClickListener(this, 4))

        binding.profileCard.setOnLongClickListener(LongClickListener(this))

        App.enabled = true

        // The stored flag is read before it is cleared below, so only the first launch sees true
        // and later launches skip the request.
        val shouldRequestNotificationPermission = getSharedPreferences("authentic_detective", MODE_PRIVATE).getBoolean(
            "SHOULD_REQUEST_NOTIFICATION_PERMISSION", true)

        // don't ask anymore
        getSharedPreferences("authentic_detective", MODE_PRIVATE).edit().putBoolean(
            "SHOULD_REQUEST_NOTIFICATION_PERMISSION", false).apply()

        // asking only once, and only while the permission is not granted
        if (shouldRequestNotificationPermission && !hasNotificationPermission())
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
            // versions nothing is requested, yet the flag has already been cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // Set before either request path so the base activity is told which request is in
                // flight.
                pendingRequest = PendingRequest.NOTIFICATION_PERMISSION_LAUNCHER
                if (PermissionHelper.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    launchPermissionRequest(createPermissionRequest(Manifest.permission.POST_NOTIFICATIONS))
                } else {
                    requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
    }

    /**
     * Listeners added in onStart are removed here, so the whistlers stop calling back into a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this)
        DashboardWhistler.INSTANCE.unregisterDashboardWhistlerListener(this)
    }

    override fun onStart() {
        super.onStart()
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener(this)
        DashboardWhistler.INSTANCE.registerDashboardWhistlerListener(this)
    }

    override fun loadFragment(position: Int) {
        // The currentItem setter scrolls smoothly, unlike the instant switch in onCreate.
        binding.pager.currentItem = position
    }

    /**
     * Hides the bottom bar by animating rootView with the coordinator behavior; slideUpBottomView
     * reverses it.
     */
    override fun slideDownBottomView() {
        hideBottomViewBehaviour.slideDown(binding.rootView)
    }

    override fun slideUpBottomView() {
        hideBottomViewBehaviour.slideUp(binding.rootView)
    }

    override fun switchProfile() {
        //stoping previous data manager
        val dm = DataManager
        // Stopping comes before starting so that only one data manager runs when the user changes.
        dm.stop()

        // starting new manager for current user
        dm.startUser(this)

        // refresh user profile whistler
        UserProfileWhistler.INSTANCE.refreshData()

        // reload notification whistler
        NotificationWhistler.INSTANCE.loadNewNotifications()
    }

    override fun updateProfilePicture() {
        val isBusinessProfile = SessionHelper.isBusinessProfile(this)
        // Business profiles load businessProfile from BUSINESS_PROFILE storage, others load
        // userPicture from USER_PROFILE storage, with user_icon as the fallback drawable.
        val request = ImageLoader.load(
            this,
            if (isBusinessProfile)
                StorageTypes.BUSINESS_PROFILE else StorageTypes.USER_PROFILE,
            if (isBusinessProfile)
                SessionHelper.getBusiness(this).businessProfile
            else SessionHelper.getUser(this).userPicture,
            com.galnebex.authentic_detective.R.drawable.user_icon
        ) ?: return

        // Reached only when ImageLoader returns a request; on null the avatar keeps its current
        // image.
        request.into(binding.avatarView)
    }

    override fun updateUnreadNotifications(unreadNotifications: Int) {
        // Counts of zero or below hide the badge; for example 3 shows "3", while 0 hides it,
        // although its text is still set to "0".
        binding.rootNotificationsCount.visibility = if (unreadNotifications > 0) View.VISIBLE else View.GONE
        binding.unreadCount.text = unreadNotifications.toString()
    }

    override fun openForumCategory(category: ForumCategories) {
        closeDrawer()
        // The page switches to the forum first, then the category is selected through
        // ForumWhistler.
        binding.pager.currentItem = forumTab
        ForumWhistler.selectCategory(category.getID())
    }

    override fun openGroupProfileById(groupID: String) {
        closeDrawer()
        val bundle = Bundle()
        // ActivityGroupProfile receives the group ID in the bundle under the GROUP_ID_EXTRAS key.
        bundle.putString("GROUP_ID_EXTRAS", groupID)
        ActivityNavigator.openActivity(this, ActivityGroupProfile::class.java, false, bundle)
    }

    fun selectTab(position: Int) {
        binding.homeIcon.isSelected = position == homeTab
        binding.forumIcon.isSelected = position == forumTab
        binding.feedIcon.isSelected = position == feedTab
        binding.notificationIcon.isSelected = position == notificationTab

        binding.tvHome.visibility = if (position == homeTab) View.VISIBLE else View.GONE
        binding.tvForum.visibility = if (position == forumTab) View.VISIBLE else View.GONE
        binding.tvFeed.visibility = if (position == feedTab) View.VISIBLE else View.GONE
        binding.tvNotification.visibility = if (position == notificationTab) View.VISIBLE else View.GONE

        // The profile tab has no icon state; it is marked by a 3-wide stroke on the card, and 0
        // removes the stroke for every other tab.
        binding.cardView.strokeWidth = if (position == profileTab) 3 else 0
        binding.tvProfile.visibility = if (position == profileTab) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Unlike the other tab positions, this one is a companion constant, so it can be read
         * without an instance.
         */
        const val homeTab = 0
    }
}
