/*
 * Single click handler shared by several dashboard controls, with kind choosing the action. Kind 0
 * flips the adds-on toggle and shows or hides the adds-on panel to match its new state. Kinds 1 to
 * 6 and any other value each open one screen through ActivityNavigator; the existing comment
 * covers which of them also click the adds-on card.
 */
package app.dashboard;

import checks.NullChecks;
import navigation.ActivityNavigator;

import android.view.View;

import com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo.AuthenticityCardInformationActivity;
import com.galnebex.authentic_detective.activity.addsOn.requestValuation.RequestValuationActivity;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.authenticate.microChip.MicroChipActivity;
import com.galnebex.authentic_detective.activity.chat.RecentChatsActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own case; any other value falls to default and opens recent chats.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public NavigationClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // The toggle is flipped before its state is read below, so a selected toggle gives
                // VISIBLE and an unselected one gives GONE, which also removes the panel from
                // layout.
                fragment.binding.addsOnToggle.setSelected(!fragment.binding.addsOnToggle.isSelected());
                View rootView = fragment.binding.rootAddsOn;
                NullChecks.checkNotNullExpressionValue(rootView, "rootAddsOn");
                rootView.setVisibility(fragment.binding.addsOnToggle.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), InformationActivity.class, false);
                // Cases 1 to 4 open a screen from the adds-on list and then click the adds-on card as
                // well. Case 5 opens the same screen as case 1 without that click.
                fragment.binding.cardCallPersonal.performClick();
                break;
            case 2:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), AuthenticityCardInformationActivity.class, false);
                fragment.binding.cardCallPersonal.performClick();
                break;
            case 3:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), RequestValuationActivity.class, false);
                fragment.binding.cardCallPersonal.performClick();
                break;
            case 4:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), MicroChipActivity.class, false);
                fragment.binding.cardCallPersonal.performClick();
                break;
            case 5:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), InformationActivity.class, false);
                break;
            case 6:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ActivityNavigator.openActivity(fragment.q0(), AllSellersActivity.class, false);
                break;
            default:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Unlike cases 1 to 4, this screen is opened without clicking the adds-on card.
                ActivityNavigator.openActivity(fragment.q0(), RecentChatsActivity.class, false);
                break;
        }
    }
}
