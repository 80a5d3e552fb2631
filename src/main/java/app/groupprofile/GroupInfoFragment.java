/*
 * Shows a forum group's profile. createContentView inflates the layout and builds the binding from
 * six required views. onViewCreated then attaches adapters to the about and rules lists and
 * requests the group's about data, and it runs the request only when the network is available,
 * showing a warning otherwise. The request callback reaches the fragment only through the weak
 * reference held by LaunchResultCallback, and the response Type comes from
 * GroupProfileResponseType. The binding field is set only in createContentView, so that method
 * must run before onViewCreated.
 */
package app.groupprofile;

import checks.NullChecks;

import retrofit2.Call;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiService;

import app.authenticate.listeners.ForumAdapter;
import app.dispatch.CallbackDispatcher;
import app.download.AlertStyle;
import app.network.callback.MultiTargetApiCallback;
import app.rpc.ModalDispatcher;
import app.ui.feedback.BaseFragment;

import com.braintreepayments.api.z1_2;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import network.NetworkUtils;

import app.bindings.group.GroupProfileBinding;
import app.forum.groupinfo.GroupProfileView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public final class GroupInfoFragment extends BaseFragment implements GroupProfileView {

    public z1_2 adapterRules;

    public ForumAdapter adapterAbout;

    /**
     * Assigned only by createContentView; onViewCreated dereferences it and throws
     * NullPointerException if it is still null.
     */
    public GroupProfileBinding binding;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Group whose about data is requested; onViewCreated rejects a null value through
     * checkNotNullParameter before it builds the call.
     */
    public String groupId = "";

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        adapterAbout = new ForumAdapter(new CallbackDispatcher(6, this), 3);
        ARecyclerView aboutList = (ARecyclerView) binding.aboutList;
        // Both lists get a LinearLayoutManager on the app context, which is vertical by default,
        // before their adapters are set.
        aboutList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        ((ARecyclerView) binding.aboutList).setAdapter(adapterAbout);

        adapterRules = new z1_2(4);
        ARecyclerView rulesList = (ARecyclerView) binding.rulesList;
        rulesList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        ((ARecyclerView) binding.rulesList).setAdapter(adapterRules);
        // The request callback reaches this fragment only through a weak reference.
        WeakReference weakReference = new WeakReference(this);
        LaunchResultCallback launchResultCallback = new LaunchResultCallback(weakReference);
        Context appContext = getAppContext();
        String str = groupId;
        NullChecks.checkNotNullParameter(str, "groupId");
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(appContext);
        // Offline branch: the weak reference is read again, and the warning is shown only if the
        // fragment has not been collected.
        if (!isNetworkAvailable) {
            // The cast needs the referent to implement GroupProfileView, which this fragment
            // does.
            GroupProfileView coaNumberTransform = (GroupProfileView) weakReference.get();
            if (coaNumberTransform != null) {
                ((BaseFragment) coaNumberTransform).showErrorMessage(2131951918, AlertStyle.WARNING, false);
            }
        } else {
            ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
            // The session key is read from the authentic_detective preferences in private mode
            // (0); a missing key yields the empty default, and the null check after it keeps the
            // call from ever receiving null.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("authentic_detective", 0);
            String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
            if (sessionKey == null) sessionKey = "";
            Call<ApiResponse<GroupProfile>> groupAbout = currentAdapter.getGroupAbout(sessionKey, str);
            Type type = new GroupProfileResponseType().b;
            // Retrofit's enqueue runs the call asynchronously, and MultiTargetApiCallback receives
            // both the weak-reference callback and the response Type.
            groupAbout.enqueue(new MultiTargetApiCallback(launchResultCallback, type));
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");

        // Passing the coordinator layout with attachToRoot false lets the inflater build layout
        // params from that parent without attaching the view; the caller attaches the returned
        // root.
        View root = layoutInflater.inflate(2131558572, coordinatorLayout, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception names that view; for example, if only the second view is missing, i already
        // holds its ID when the chain stops.
        int i = 2131362577;
        ATextView aboutView = (ATextView) NullChecks.findOptionalViewById(2131362577, root);
        if (aboutView != null) {
            i = 2131362688;
            ALinearLayout aboutLayout = (ALinearLayout) NullChecks.findOptionalViewById(2131362688, root);
            if (aboutLayout != null) {
                i = 2131362756;
                ALinearLayout aboutTitle = (ALinearLayout) NullChecks.findOptionalViewById(2131362756, root);
                if (aboutTitle != null) {
                    i = 2131362788;
                    ALinearLayout sectionLayout = (ALinearLayout) NullChecks.findOptionalViewById(2131362788, root);
                    if (sectionLayout != null) {
                        i = 2131362817;
                        ARecyclerView aboutUsersList = (ARecyclerView) NullChecks.findOptionalViewById(2131362817, root);
                        if (aboutUsersList != null) {
                            i = 2131362861;
                            ARecyclerView rulesList = (ARecyclerView) NullChecks.findOptionalViewById(2131362861, root);
                            if (rulesList != null) {
                                // The layout's root must be an ANestedScrollView, otherwise this
                                // cast throws ClassCastException.
                                ANestedScrollView aNestedScrollView = (ANestedScrollView) root;
                                binding = new GroupProfileBinding(aNestedScrollView, aboutView, aboutLayout, aboutTitle, sectionLayout, aboutUsersList, rulesList, 10);
                                NullChecks.checkNotNullExpressionValue(aNestedScrollView, "getRoot(...)");
                                return aNestedScrollView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null; the resource name of that ID goes
        // into the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
