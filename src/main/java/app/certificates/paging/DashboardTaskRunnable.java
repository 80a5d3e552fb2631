/*
 * Runs one of three deferred actions on a ProfileFragment, chosen by the int passed to the
 * constructor. Kind 0 only posts a new kind-2 runnable to the bg view's message queue. Kind 1
 * shows the swipe-refresh spinner, switches the profile and asks the dashboard to update the
 * profile picture. Every other kind builds a one-step spotlight tour aimed at the bg image and
 * shows it. ResultCallbackListener queues kind 1 one second after it receives result code 999.
 */
package app.certificates.paging;

import checks.NullChecks;

import app.ui.binding.ProfileScreenBinding;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

import compat.ColorResources;

import fonts.FontStyle;

import helpers.ImageLoader;

public final class DashboardTaskRunnable implements Runnable {

	/**
	 * Branch selector read once per run: 0 re-posts as kind 2, 1 refreshes the profile, and any
	 * other value shows the tour.
	 */
	public final int kind;
	/**
	 * Every branch reads this fragment's binding or context, so run must not execute before the
	 * fragment's view and binding exist.
	 */
	public final ProfileFragment fragment;

	public DashboardTaskRunnable(ProfileFragment profileFragment, int kind) {
		this.kind = kind;
		this.fragment = profileFragment;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		ProfileFragment fragment = this.fragment;
		switch (kind) {
			case 0:
				NullChecks.checkParameter( fragment, "this$0" );
				ProfileScreenBinding binding = fragment.binding;
				// A null binding means the view is not created yet; throwUninitialized reports it
				// and the branch ends here.
				if (binding == null) {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
				// The tour is not shown directly; it is queued behind the work already pending on
				// the bg view's handler.
				binding.bg.post (new DashboardTaskRunnable( fragment, 2 ));
				return;
			case 1:
				NullChecks.checkParameter( fragment, "this$0" );
				ProfileScreenBinding binding_2 = fragment.binding;
				if (binding_2 == null) {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
				// The spinner is turned on before the profile switch starts, so the user sees the
				// refresh immediately.
				binding_2.profileSwipeContainer.setRefreshing( true );
				fragment.switchProfile();
				DashboardWhistler.INSTANCE.updateProfilePicture();
				return;
			default:
				NullChecks.checkParameter( fragment, "this$0" );
				// requireActivity and requireContext throw if the fragment is detached, so this
				// branch only works while it is attached.
				FragmentActivity activity = fragment.requireActivity();
				tour.StepBuilder builder = new tour.StepBuilder();
				tour.StyleBuilder AJoyrideBuilder = new tour.StyleBuilder();
				ProfileScreenBinding binding_3 = fragment.binding;
				if (binding_3 == null) {
					NullChecks.throwUninitialized( "binding" );
					throw null;
				}
				AImageView button = binding_3.bg;
				NullChecks.checkExpressionValue( button, "btnGenerateReceipt" );
				builder.target = new tour.ViewTarget (button);
				builder.text = "You can now access, save, and print all of your receipts!";
				AJoyrideBuilder.title = null;
				// As an Android ARGB colour int, -1 is 0xFFFFFFFF, which is opaque white.
				builder.textColor = -1;
				builder.position = 2;
				Context context = fragment.requireContext();
				builder.backgroundColor = ColorResources.getColor(context, 2131099700);
				AJoyrideBuilder.typeface = ImageLoader.getTypeface( fragment.requireContext(), FontStyle.BOLD );
				builder.id = "id02";
				builder.textSize = 20;
				builder.maxLines = 2;
				spotlight.FocusShape focusShape = spotlight.FocusShape.CIRCLE;
				NullChecks.checkParameter( focusShape, "focusShape" );
				builder.focusShape = focusShape;
				// Step settings and style settings are separate objects; both are handed to the
				// tour together with the activity that hosts it.
				spotlight.TourGuide ajoyride = new spotlight.TourGuide( activity, builder, AJoyrideBuilder );
				ajoyride.show();
				return;
		}
	}
}
