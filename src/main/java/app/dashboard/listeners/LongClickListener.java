/*
 * Handles a long press on the dashboard by optionally opening a bottom sheet with a list built by
 * LikeUsersAdapter. The sheet appears only when the boolean SHOULD_SHOW_PROFILE_SWITCHER in the
 * private "authentic_detective" preferences is true. A PopupClickListener given a
 * SessionRetryAction, the dialog and the activity handles taps on list items. The press is never
 * consumed, because both paths return false.
 */
package app.dashboard.listeners;

import checks.NullChecks;

import actions.SessionRetryAction;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LikeUsersAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.customUI.ARecyclerView;

import popup.PopupClickListener;

public final class LongClickListener implements View.OnLongClickListener {
    public final DashBoardActivity activity;

    public LongClickListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        DashBoardActivity dashBoardActivity = this.activity;
        NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
        SharedPreferences sharedPreferences = dashBoardActivity.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing key counts as false, so the sheet stays hidden until something writes the
        // flag.
        if (sharedPreferences.getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false)) {
            SessionRetryAction sessionRetryAction = new SessionRetryAction(7, dashBoardActivity);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(dashBoardActivity);
            bottomSheetDialog.setContentView(R.layout.popup_recycler);
            View findViewById = bottomSheetDialog.findViewById(R.id.listRecycler);
            // The popup_recycler layout must contain listRecycler, and the cast below also
            // requires that view to be an ARecyclerView; otherwise an exception is thrown.
            NullChecks.checkNotNull(findViewById);
            RecyclerView aRecyclerView = (ARecyclerView) findViewById;
            LikeUsersAdapter likeUsersAdapter = new LikeUsersAdapter(dashBoardActivity, new PopupClickListener(sessionRetryAction, bottomSheetDialog, dashBoardActivity, 2));
            aRecyclerView.setLayoutManager(new LinearLayoutManager(dashBoardActivity));
            aRecyclerView.setAdapter(likeUsersAdapter);
            bottomSheetDialog.show();
            // Returning false even after showing the sheet tells Android the long press was not
            // consumed.
            return false;
        }
        return false;
    }
}
