/*
 * Routes taps on the onboarding screen to either the sign-up screen or the login screen, based on
 * an action code fixed when the listener is built. A single listener class serves several views,
 * and the switch in onClick picks the destination screen when the tap arrives.
 */
package app.onboard;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.view.View;

import com.galnebex.authentic_detective.activity.auth.firstScreen.OnBoard2Activity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;

public final class OnBoardClickListener implements View.OnClickListener {

    // 0 opens sign-up, any other value opens login
    public final int action;
    /**
     * The owning activity; it is both the navigation source and the context passed to
     * ActivityNavigator.start.
     */
    public final OnBoard2Activity activity;

    public OnBoardClickListener(OnBoard2Activity onBoard2Activity, int i) {
        this.action = i;
        this.activity = onBoard2Activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoard2Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = OnBoard2Activity.classInit;
                // Every branch passes the captured activity through NullChecks.checkParameter
                // before it is used for navigation.
                NullChecks.checkParameter(activity, "this$0");
                ActivityNavigator.start(activity, SignUpActivity.class, false);
                break;
            default:
                NullChecks.checkParameter(activity, "this$0");
                ActivityNavigator.start(activity, LoginActivity.class, false);
                break;
        }
    }
}
