package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardFragment;
import app.forum.ui.ForumHomeFragment;
import app.typetoken.AuthenticateNowListCopyToken;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import com.galnebex.authentic_detective.activity.auth.firstScreen.OnBoard2Activity;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.GsonBuilder;

import extras.SerializableExtras;
import navigation.ActivityNavigator;
import notification.CreateReceiptFragment;

/**
 * Callbacks chosen by kind: 9 and 10 reload the guest profile and the own profile on a pull to
 * refresh; 6 turns a finished write into a result without a value, failing when
 * the write failed; 18, 19 and 20 reload the forum, the dashboard and the notifications on a pull
 * to refresh; 14, 15, 17 and 21 take a screen's result (a test added to the cart, a finished test
 * handed on, the group search filters, the seller filters); 22 is the splash screen's push-token
 * failure, which still leads a signed-out user to onboarding.
 */
public final class ResultCallback implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener, Continuation, ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Rethrowing fails the continuation with the write's own exception. Success yields null.
        if (task.getException() != null) {
            throw task.getException();
        }
        return null;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 19: {
                // For kind 19 the owner must be a DashboardFragment, or the cast throws. Each
                // later kind likewise needs its matching owner type.
                DashboardFragment fragment = (DashboardFragment) this.owner;
                // A pull reloads the home data, the groups and the posts, each with the same r0()
                // argument.
                fragment.presenter.loadHome(fragment.r0());
                fragment.presenter.loadGroups(fragment.r0());
                fragment.presenter.loadPosts(fragment.r0());
                return;
            }
            case 20:
                ((CreateReceiptFragment) this.owner).loadNotifications();
                return;
            case 9:
                ((com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity) this.owner).refreshData();
                return;
            case 10:
                ((app.certificates.paging.ProfileFragment) this.owner).refreshData();
                return;
            case 18: {
                ForumHomeFragment fragment = (ForumHomeFragment) this.owner;
                // A chosen category reloads its groups from page 1; the all tab shows the
                // categories already held, so the indicator just stops.
                if (fragment.selectedCategory != null) {
                    fragment.presenter.loadCategoryPosts(1, fragment.r0(), fragment.selectedCategory.getID(), true);
                } else {
                    // Without this the refresh indicator would keep spinning.
                    fragment.binding.swipeRefresh.setRefreshing(false);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Only a confirmed result (RESULT_OK, -1) with data changes anything; the group filter's Clear filter
        // finishes with none, which is no choice at all.
        Intent data = result.getData() == null && kind == 17 ? new Intent() : result.getData();
        // A cancel or any other code leaves the owner unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (this.kind) {
            case 14: {
                CartActivity cart = (CartActivity) this.owner;
                AuthenticateNowBuilder builder = (AuthenticateNowBuilder) data.getSerializableExtra("AUTHENTICATE_DATA_EXTRAS");
                // A result without the extra adds nothing, saves no draft and leaves hasChanges
                // alone.
                if (builder != null) {
                    cart.selectedBuilders.add(builder);
                    cart.hasChanges = true;
                    // The draft is saved on each change, as a delete saves it, so the cart reopens with it
                    String json = new GsonBuilder().create().toJson(cart.selectedBuilders, new AuthenticateNowListCopyToken().b);
                    cart.getSharedPreferences("authentic_detective", 0).edit().putString("BULK_AUTHENTICATE_DRAFT", json).apply();
                    cart.refreshCart();
                }
                return;
            }
            case 15: {
                // The finished test goes back to the screen that opened this one.
                Activity activity = (Activity) this.owner;
                // The extras are passed on unchanged.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            }
            case 17: {
                SearchInGroupActivity activity = (SearchInGroupActivity) this.owner;
                activity.selectedBrand = (Brand) SerializableExtras.getFilteredBrand(data);
                activity.selectedCountry = (Country) SerializableExtras.getFilteredCountry(data);
                activity.selectedCategory = (Category) SerializableExtras.getFilteredCategory(data);
                // New filters restart the search from page 1.
                activity.searchPosts(1);
                return;
            }
            case 21: {
                AllSellersActivity activity = (AllSellersActivity) this.owner;
                // The filter screen sends the chosen names joined by commas; none chosen is "".
                String names = data.getStringExtra("FILTERED_BRANDS_EXTRAS");
                String countries = data.getStringExtra("FILTERED_COUNTRIES_EXTRAS");
                // A missing extra becomes "", the same as no names chosen.
                activity.nameFilter = names == null ? "" : names;
                activity.countryFilter = countries == null ? "" : countries;
                // The list reloads from page 1 under the new filters.
                activity.loadSellers(1);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only kind 22 acts on a failure. No token is saved, yet a usable app still goes on to
        // onboarding.
        if (this.kind == 22) {
            SplashActivity splash = (SplashActivity) this.owner;
            Log.w("FCM_TOKEN", "Fetching FCM registration token failed", e);
            if (splash.isAppUsable) {
                ActivityNavigator.openActivity(splash, OnBoard2Activity.class, true);
            }
        }
    }
}
