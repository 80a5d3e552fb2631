/*
 * Shows one group's profile by filling the home screen layout's fragment container with a
 * GroupFragment. The group id comes from the launching intent and is passed to the fragment along
 * with a flag that asks it to finish the activity on back. goBack returns to DashBoardActivity
 * when there is no earlier screen in the task.
 */
package com.galnebex.authentic_detective.activity.forum.groupProfile;

import checks.NullChecks;

import navigation.ActivityNavigator;

import kotlin.Pair;

import app.ui.binding.HomeScreenBinding;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.ui.launchers.BaseImagePickerActivity;

import app.forum.group.GroupFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;

public final class ActivityGroupProfile extends BaseImagePickerActivity {
    @Override
    public final void goBack() {
        // isTaskRoot is true when this is the first activity in its task, so finishing would leave
        // nothing behind it. In that case the dashboard is opened; otherwise finish returns to the
        // screen beneath.
        if (isTaskRoot()) {
            ActivityNavigator.openActivity(this, DashBoardActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeScreenBinding homeScreenBinding = HomeScreenBinding.bind(getLayoutInflater().inflate(R.layout.home_screen, null, false));
        setContentView(homeScreenBinding.rootView);
        Resources resources = getResources();
        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bar_color, (Resources.Theme) null));
        Fragment fragment = new GroupFragment();
        String stringExtra = getIntent().getStringExtra("GROUP_ID_EXTRAS");
        // A missing GROUP_ID_EXTRAS is passed on as an empty string, so the fragment always gets a
        // non-null id.
        Bundle args = NullChecks.bundleOf(new Pair[]{new Pair("GROUP_ID_EXTRAS", stringExtra != null ? stringExtra : ""), new Pair("SHOULD_FINISH_ACTIVITY_ON_BACK", Boolean.TRUE)});
        fragment.o0(args);
        FragmentManager fragmentManager = u.f();
        a_2 transaction = new a_2(fragmentManager);
        transaction.j(R.id.fragment_container, fragment, (String) null);
        transaction.e(false);
    }
}
