/*
 * Shows a list of forum categories passed in through the launching intent. onCreate inflates the
 * layout, checks that the title text and recycler view exist, binds them and tints the status bar.
 * It then reads the "CATEGORIES_LIST_EXTRAS" extra, storing it in categoriesList or an empty list
 * when the extra is absent. Data flows from the intent extra, into categoriesList, and on into the
 * GroupListAdapter's categories field, followed by a full refresh. A click listener on the title
 * text completes the setup.
 */
package com.galnebex.authentic_detective.activity.forum.allCategories;

import checks.NullChecks;

import app.review.IntentExtras;

import navigation.ActivityNavigator;

import app.dispatch.CallbackDispatcher;

import app.adapters.GroupListAdapter;

import app.ui.binding.ListItemBinding;

import clicks.ClickListener;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.io.Serializable;
import java.util.ArrayList;

public final class AllCategoriesActivity extends BaseImagePickerActivity {
    public static final int DEFAULT_STATE;
    public ListItemBinding binding;
    public GroupListAdapter adapterCategories;
    /**
     * Starts as an empty list so the field is non-null before onCreate. onCreate replaces it with
     * the intent's list or a fresh empty one.
     */
    public ArrayList categoriesList = new ArrayList<>();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // As in the other screens, missingId holds the id of the lookup in progress, so the
        // exception below names the first view that was not found.
        int missingId = 2131361990;
        ATextView titleText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (titleText != null) {
            missingId = 2131362825;
            ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362825, view);
            if (recyclerView != null) {
                LinearLayout layout;
                // The root view is cast to LinearLayout and used both in the binding and as the
                // content view.
                binding = new ListItemBinding(layout = (LinearLayout) view, titleText, recyclerView, 0);
                setContentView(layout);
                Resources resources = getResources();
                NullChecks.checkExpressionValue(resources, "getResources(...)");
                // getColor with a null theme resolves the color without applying any activity
                // theme attributes.
                ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));
                Intent intent = getIntent();
                NullChecks.checkExpressionValue(intent, "getIntent(...)");
                Serializable serializable;
                // API 33+ uses the typed extra lookup
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = IntentExtras.getCategories(intent);
                } else {
                    // Below API 33, the untyped getSerializableExtra is used. A missing extra, or
                    // any value that is not an ArrayList, becomes null here.
                    Serializable serializableExtra = intent.getSerializableExtra("CATEGORIES_LIST_EXTRAS");
                    serializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                }
                ArrayList list = (ArrayList) serializable;
                // A null result becomes a new empty list, so the adapter never receives null. An
                // intent without the extra yields an empty list on screen.
                categoriesList = list == null ? new ArrayList<>() : list;
                adapterCategories = new GroupListAdapter(new CallbackDispatcher(4, this));
                ListItemBinding listItemBinding = binding;
                if (listItemBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
                // non-reversed order.
                LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
                listItemBinding.recyclerView.setLayoutManager(manager);
                ListItemBinding listItemBinding2 = binding;
                if (listItemBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                GroupListAdapter groupListAdapter = adapterCategories;
                if (groupListAdapter == null) {
                    NullChecks.throwUninitialized("adapterCategories");
                    throw null;
                }
                listItemBinding2.recyclerView.setAdapter(groupListAdapter);
                GroupListAdapter groupListAdapter2 = adapterCategories;
                if (groupListAdapter2 == null) {
                    NullChecks.throwUninitialized("adapterCategories");
                    throw null;
                }
                ArrayList categories = categoriesList;
                // The null check cannot fail here, because categoriesList was given a non-null
                // value just above.
                NullChecks.checkNotNullParameter(categories, "categories");
                // The adapter's fields are assigned directly rather than through a setter, so
                // notifyDataSetChanged is needed afterwards to rebind every row with the new list
                // and mode.
                groupListAdapter2.mode = 0;
                groupListAdapter2.categories = categories;
                groupListAdapter2.notifyDataSetChanged();
                ListItemBinding listItemBinding3 = binding;
                if (listItemBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The title text's clicks go to a ClickListener built with selector 10 and this
                // activity.
                ClickListener clickListener = new ClickListener(10, this);
                listItemBinding3.titleText.setOnClickListener(clickListener);
                return;
            }
        }
        // Reached only if the title text or the recycler view was missing. The message carries the
        // resource name of the id still held in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
