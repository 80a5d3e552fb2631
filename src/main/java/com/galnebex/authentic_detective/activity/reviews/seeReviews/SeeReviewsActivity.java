/*
 * Shows a list of reviews loaded page by page. onCreate inflates the layout, checks its two
 * required child views and builds the binding. It then creates a ReviewsPresenter whose view is
 * this activity, attaches the adapter to a vertical list and asks the presenter for page 1.
 */
package com.galnebex.authentic_detective.activity.reviews.seeReviews;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.reviews.ReviewsPresenter;
import app.reviews.ReviewsView;

import app.dispatch.CallbackDispatcher;

import app.ui.binding.ListItemBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import app.navigation.CategoryAdapter;

import clicks.ClickListener;

public final class SeeReviewsActivity extends BaseImagePickerActivity implements ReviewsView {

    public static final int DEFAULT_VALUE = 0;
    public ListItemBinding binding;

    public CategoryAdapter adapter;

    public ReviewsPresenter presenter;
    public int currentPage;
    public int totalPages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558495, null, false);
        // Each child view is looked up in turn; the id of the first missing one is reported below.
        int id = 2131361990;
        ATextView btnBack = (ATextView) NullChecks.findChildViewById(id, root);
        if (btnBack != null) {
            id = 2131362856;
            ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(id, root);
            if (recyclerView != null) {
                LinearLayout linearLayout = (LinearLayout) root;
                // Built only after both lookups succeed; a missing view falls through to the
                // exception below.
                this.binding = new ListItemBinding(linearLayout, btnBack, recyclerView, 3);
                setContentView((View) linearLayout);
                Resources res = getResources();
                ActivityNavigator.setStatusBarColor(this, res.getColor(R.color.item_bg_color, (Resources.Theme) null));
                ReviewsPresenter reviewsPresenter = new ReviewsPresenter();
                // The view is set before loadReviews is called, so results coming back through
                // ReviewsView have this activity to reach.
                reviewsPresenter.view = this;
                this.presenter = reviewsPresenter;
                this.adapter = new CategoryAdapter(new CallbackDispatcher(13, this));
                // A LinearLayoutManager built with only a context lays items out vertically.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                this.binding.recyclerView.setLayoutManager(linearLayoutManager);
                this.binding.recyclerView.setAdapter(this.adapter);
                // The first request is for page 1.
                this.presenter.loadReviews(this, 1);
                this.binding.titleText.setOnClickListener(new ClickListener(16, this));
                return;
            }
        }
        // id still holds the lookup that failed, and its resource name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
