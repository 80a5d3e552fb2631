/*
 * Receives activity results for the profile fragment and uses the action code to decide how to
 * react. For action 0, RESULT_OK reloads dashboard fragment 1, code 999 schedules a
 * DashboardTaskRunnable of kind 1 on the main looper after one second, and any other code rebinds
 * the current business or user profile from the session and reloads page 1 of its reviews. For
 * every other action, only RESULT_OK causes a reaction: it shows a success alert, then does the
 * same rebind and refresh. Each refresh needs the fragment's presenter to be set.
 */
package app.certificates.paging;

import checks.NullChecks;

import android.os.Handler;
import android.os.Looper;

import app.download.AlertStyle;

import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

import session.SessionHelper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackListener implements ActivityResultCallback {

	public final int action;
	public final ProfileFragment fragment;

	public ResultCallbackListener(ProfileFragment profileFragment, int action) {
		this.action = action;
		this.fragment = profileFragment;
	}

	@Override
	public final void onActivityResult(Object object) {
		int action = this.action;
		ProfileFragment fragment = this.fragment;
		// The cast assumes this callback is registered for an ActivityResult contract; any other
		// payload type throws ClassCastException.
		ActivityResult activityResult = (ActivityResult) object;
		switch (action) {
			case 0:
				NullChecks.checkParameter( fragment, "this$0" );
				NullChecks.checkParameter( activityResult, "it" );
				int resultCode = activityResult.resultCode;
				// -1 is Activity.RESULT_OK.
				if (resultCode == -1) {
					DashboardWhistler.INSTANCE.loadFragment( 1 );
				} else if (resultCode == 999) {
					// The 1000 ms delay on the main looper means the spinner and profile switch in
					// DashboardTaskRunnable kind 1 start one second after the result arrives.
					new Handler( Looper.getMainLooper() ).postDelayed( new DashboardTaskRunnable( fragment, 1 ), 1000 );
				} else if (SessionHelper.isBusinessProfile( fragment.requireContext() )) {
					fragment.bindBusiness( SessionHelper.getBusinessProfile( fragment.requireContext() ) );
					CertificatesPresenter certificatesPresenter = fragment.presenter;
					if (certificatesPresenter != null) {
						// Page 1 restarts the review list from the beginning after the profile is
						// rebound.
						certificatesPresenter.refreshBusinessReviews( fragment.requireContext(), 1 );
					} else {
						NullChecks.throwUninitialized( "presenter" );
						throw null;
					}
				} else {
					fragment.bindUser( SessionHelper.getUserProfile( fragment.requireContext() ) );
					CertificatesPresenter certificatesPresenter_2 = fragment.presenter;
					if (certificatesPresenter_2 != null) {
						certificatesPresenter_2.refreshUserReviews( fragment.requireContext(), 1 );
					} else {
						NullChecks.throwUninitialized( "presenter" );
						throw null;
					}
				}
				return;
			default:
				NullChecks.checkParameter( fragment, "this$0" );
				NullChecks.checkParameter( activityResult, "it" );
				// Canceled or other codes leave the screen unchanged for this action.
				if (activityResult.resultCode == -1) {
					fragment.showAlert( "Profile updated", AlertStyle.SUCCESS, false );
					if (SessionHelper.isBusinessProfile( fragment.requireContext() )) {
						fragment.bindBusiness( SessionHelper.getBusinessProfile( fragment.requireContext() ) );
						CertificatesPresenter certificatesPresenter_3 = fragment.presenter;
						if (certificatesPresenter_3 != null) {
							certificatesPresenter_3.refreshBusinessReviews( fragment.requireContext(), 1 );
						} else {
							NullChecks.throwUninitialized( "presenter" );
							throw null;
						}
					} else {
						fragment.bindUser( SessionHelper.getUserProfile( fragment.requireContext() ) );
						CertificatesPresenter certificatesPresenter_4 = fragment.presenter;
						if (certificatesPresenter_4 != null) {
							certificatesPresenter_4.refreshUserReviews( fragment.requireContext(), 1 );
						} else {
							NullChecks.throwUninitialized( "presenter" );
							throw null;
						}
					}
				}
				return;
		}
	}
}
