/*
 * Serves every clickable control on the profile screen with one listener class, where the action
 * code given at construction picks what a click does. Codes 0, 2 and 3 start settings or
 * edit-profile screens through the fragment's result launchers, so their results return to the
 * fragment. Code 1 opens a report for the current business or user; 4 shows a profile-switcher
 * bottom sheet only when a stored flag is set; 5 opens receipt creation. Codes 6 to 8 move the
 * tasks pager and push fragment data to the profile whistler. Code 9 shows a confirm dialog; 10 to
 * 12 and the default open the fragment's stored URLs in a browser.
 */
package app.certificates.paging;

import checks.NullChecks;

import navigation.ActivityNavigator;

import actions.SessionRetryAction;

import text.StringUtils;

import app.download.DialogUtils;

import app.ui.binding.ProfileScreenBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;

import app.ui.adapter.LikeUsersAdapter;

import session.SessionHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import popup.PopupClickListener;

import androidx.activity.result.ActivityResultLauncher;

public final class ProfileClickListener implements View.OnClickListener {

	/**
	 * Fixed when the listener is built; any value outside 0 to 12 falls to the default branch,
	 * which opens marketplaceUrl.
	 */
	public final int action;
	public final ProfileFragment fragment;

	public ProfileClickListener(ProfileFragment profileFragment, int action) {
		this.action = action;
		this.fragment = profileFragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		ProfileFragment profileFragment = this.fragment;
		switch (action) {
			case 0:
				NullChecks.checkParameter( profileFragment, "this$0" );
				// SettingsActivity is started through pickImageLauncher, so its result reaches
				// that launcher's callback; a null launcher ends the click in throwUninitialized.
				ActivityResultLauncher activityResultLauncher = profileFragment.pickImageLauncher;
				if (activityResultLauncher != null) {
					NullChecks.launchActivity( profileFragment, SettingsActivity.class, activityResultLauncher, null );
				} else {
					NullChecks.throwUninitialized( "activityResultLauncher" );
					throw null;
				}
				return;
			case 1:
				NullChecks.checkParameter( profileFragment, "this$0" );
				// A business session reports with type "business" and the business ID; otherwise
				// type "user" is sent with an empty ID string.
				if (SessionHelper.isBusinessProfile( profileFragment.requireContext() )) {
					String userId = SessionHelper.getUserProfile( profileFragment.requireContext() ).getUserId();
					String businessID = SessionHelper.getBusinessProfile( profileFragment.requireContext() ).getBusinessID();
					DialogUtils.openReport( profileFragment.requireContext(), userId, "business", businessID );
					return;
				}
				String userId_2 = SessionHelper.getUserProfile( profileFragment.requireContext() ).getUserId();
				DialogUtils.openReport( profileFragment.requireContext(), userId_2, "user", "" );
				return;
			case 2:
				NullChecks.checkParameter( profileFragment, "this$0" );
				// Code 3 below runs this same edit-profile launch through pickCoverLauncher.
				ActivityResultLauncher activityResultLauncher2 = profileFragment.pickCoverLauncher;
				if (activityResultLauncher2 != null) {
					NullChecks.launchActivity( profileFragment, EditProfileActivity.class, activityResultLauncher2, null );
				} else {
					NullChecks.throwUninitialized( "editProfileLauncher" );
					throw null;
				}
				return;
			case 3:
				NullChecks.checkParameter( profileFragment, "this$0" );
				ActivityResultLauncher activityResultLauncher3 = profileFragment.pickCoverLauncher;
				if (activityResultLauncher3 != null) {
					NullChecks.launchActivity( profileFragment, EditProfileActivity.class, activityResultLauncher3, null );
				} else {
					NullChecks.throwUninitialized( "editProfileLauncher" );
					throw null;
				}
				return;
			case 4:
				NullChecks.checkParameter( profileFragment, "this$0" );
				// Mode 0 is Context.MODE_PRIVATE; because the default is false, a missing key
				// means no sheet is shown and the click does nothing.
				SharedPreferences sharedPreferences = profileFragment.requireContext().getSharedPreferences( "authentic_detective", 0 );
				NullChecks.checkExpressionValue( sharedPreferences, "getSharedPreferences(...)" );
				boolean shouldShowProfileSwitcher = sharedPreferences.getBoolean( "SHOULD_SHOW_PROFILE_SWITCHER", false );
				if (shouldShowProfileSwitcher) {
					Context requireContext = profileFragment.requireContext();
					SessionRetryAction homeSessionRefreshInterface = new SessionRetryAction( 8, profileFragment );
					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog( requireContext );
					// The layout and view IDs are resource constants. The found view must be
					// non-null and an ARecyclerView, or the check or the cast fails before the
					// sheet appears.
					bottomSheetDialog.setContentView( 2131558656 );
					View findViewById = bottomSheetDialog.findViewById( 2131362853 );
					NullChecks.checkNotNull( findViewById );
					RecyclerView recyclerView = (ARecyclerView) findViewById;
					// The item click handler receives the retry action, the dialog and the
					// context, so a choice in the list can use the open sheet.
					LikeUsersAdapter likeUsersAdapter = new LikeUsersAdapter( requireContext, new PopupClickListener( homeSessionRefreshInterface, bottomSheetDialog, requireContext, 2 ) );
					// RecyclerView shows no items until it has a layout manager, so this must be
					// set before the sheet is shown.
					recyclerView.setLayoutManager( new LinearLayoutManager( requireContext ) );
					recyclerView.setAdapter( likeUsersAdapter );
					bottomSheetDialog.show();
				}
				return;
			case 5:
				NullChecks.checkParameter( profileFragment, "this$0" );
				ActivityNavigator.startActivity( profileFragment.requireActivity(), CreateReceiptActivity.class, false );
				return;
			case 6:
				NullChecks.checkParameter( profileFragment, "this$0" );
				ProfileScreenBinding binding = profileFragment.binding;
				if (binding != null) {
					// Switches to the reviews tab, then hands the current reviews, page and total
					// pages to the whistler so that tab gets the fragment's latest paging state.
					binding.viewPagerTasks.setCurrentItem( profileFragment.reviewsTabIndex );
					UserProfileWhistler.INSTANCE.updateReviews( profileFragment.reviews, profileFragment.currentPage, profileFragment.totalPages );
					return;
				} else {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
			case 7:
				NullChecks.checkParameter( profileFragment, "this$0" );
				ProfileScreenBinding binding_2 = profileFragment.binding;
				if (binding_2 != null) {
					// Unlike codes 6 and 8, tab 0 is selected without pushing any data.
					binding_2.viewPagerTasks.setCurrentItem( 0 );
					return;
				} else {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
			case 8:
				NullChecks.checkParameter( profileFragment, "this$0" );
				ProfileScreenBinding binding_3 = profileFragment.binding;
				if (binding_3 != null) {
					// Selects the about tab and sends the fragment's certificates along with it.
					binding_3.viewPagerTasks.setCurrentItem( profileFragment.aboutTabIndex );
					UserProfileWhistler.INSTANCE.updateCertificates( profileFragment.certificates );
					return;
				} else {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
			case 9:
				NullChecks.checkParameter( profileFragment, "this$0" );
				// All three texts come from string resources that are resolved at click time.
				DialogUtils.showConfirmDialog( profileFragment.requireContext(), profileFragment.getString( 2131952086 ), profileFragment.getString( 2131952087 ), profileFragment.getString( 2131951803 ), null, true, null );
				return;
			case 10:
				NullChecks.checkParameter( profileFragment, "this$0" );
				Context context_4 = profileFragment.requireContext();
				String url_4 = profileFragment.facebookUrl;
				NullChecks.checkParameter( url_4, "url" );
				if (!StringUtils.startsWith( url_4, "http://", false ) && !StringUtils.startsWith( url_4, "https://", false )) {
					StringBuilder sb_4 = new StringBuilder( "http://" );
					sb_4.append( url_4 );
					url_4 = sb_4.toString();
				}
				Uri uri_4 = Uri.parse( url_4 );
				Intent intent_4 = new Intent( "android.intent.action.VIEW", uri_4 );
				// The browser application-id extra is set to this package, so browsers that honour
				// it reuse one window for links opened from this app.
				intent_4.putExtra( "com.android.browser.application_id", context_4.getPackageName() );
				try {
					context_4.startActivity( intent_4 );
				} catch (ActivityNotFoundException exception_4) {
				}
				return;
			case 11:
				NullChecks.checkParameter( profileFragment, "this$0" );
				Context context_3 = profileFragment.requireContext();
				// Same URL handling as code 10, applied to twitterUrl.
				String url_3 = profileFragment.twitterUrl;
				NullChecks.checkParameter( url_3, "url" );
				if (!StringUtils.startsWith( url_3, "http://", false ) && !StringUtils.startsWith( url_3, "https://", false )) {
					StringBuilder sb_3 = new StringBuilder( "http://" );
					sb_3.append( url_3 );
					url_3 = sb_3.toString();
				}
				Uri uri_3 = Uri.parse( url_3 );
				Intent intent_3 = new Intent( "android.intent.action.VIEW", uri_3 );
				intent_3.putExtra( "com.android.browser.application_id", context_3.getPackageName() );
				try {
					context_3.startActivity( intent_3 );
				} catch (ActivityNotFoundException exception_3) {
				}
				return;
			case 12:
				NullChecks.checkParameter( profileFragment, "this$0" );
				Context context_2 = profileFragment.requireContext();
				// Same URL handling as code 10, applied to instagramUrl.
				String url_2 = profileFragment.instagramUrl;
				NullChecks.checkParameter( url_2, "url" );
				if (!StringUtils.startsWith( url_2, "http://", false ) && !StringUtils.startsWith( url_2, "https://", false )) {
					StringBuilder sb_2 = new StringBuilder( "http://" );
					sb_2.append( url_2 );
					url_2 = sb_2.toString();
				}
				Uri uri_2 = Uri.parse( url_2 );
				Intent intent_2 = new Intent( "android.intent.action.VIEW", uri_2 );
				intent_2.putExtra( "com.android.browser.application_id", context_2.getPackageName() );
				try {
					context_2.startActivity( intent_2 );
				} catch (ActivityNotFoundException exception_2) {
				}
				return;
			default:
				NullChecks.checkParameter( profileFragment, "this$0" );
				Context context = profileFragment.requireContext();
				// Same URL handling as code 10, applied to marketplaceUrl; every unmatched action
				// code ends up here.
				String url = profileFragment.marketplaceUrl;
				NullChecks.checkParameter( url, "url" );
				if (!StringUtils.startsWith( url, "http://", false ) && !StringUtils.startsWith( url, "https://", false )) {
					StringBuilder sb = new StringBuilder( "http://" );
					sb.append( url );
					url = sb.toString();
				}
				Uri uri = Uri.parse( url );
				Intent intent = new Intent( "android.intent.action.VIEW", uri );
				intent.putExtra( "com.android.browser.application_id", context.getPackageName() );
				try {
					context.startActivity( intent );
				} catch (ActivityNotFoundException exception) {
				}
				return;
		}
	}
}
