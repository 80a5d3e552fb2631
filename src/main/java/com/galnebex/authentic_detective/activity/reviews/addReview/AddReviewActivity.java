/*
 * Shows a form for writing a review or a reply, with a rating bar and an optional image. onCreate
 * inflates the layout, checks every required child view and builds the binding. It then reads the
 * intent extras: a user id, a reply flag with a review id, and optionally an existing Review whose
 * text, rating and image prefill the form. In reply mode the title and hint change, and the rating
 * bar and image card are hidden. The base class delivers a picked image to onImageChanged, which
 * uses binding, so it relies on onCreate having run first.
 */
package com.galnebex.authentic_detective.activity.reviews.addReview;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import click.ClickListener;

import formbinding.AddReviewBinding;

import app.review.IntentExtras;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.launchers.BaseImagePickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.io.Serializable;

public final class AddReviewActivity extends BaseImagePickerActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled from the USER_ID_EXTRAS extra in onCreate; stays empty when that extra is missing or
     * null.
     */
    public String userId = "";

    /**
     * Image of the review being edited, taken from the REVIEW_RESULT extra; empty when the form
     * starts blank.
     */
    public String existingImage;

    /**
     * Assigned in onCreate only after every child view is found; null before that.
     */
    public AddReviewBinding binding;
    /**
     * Read only when the IS_FOR_REPLY extra is present; otherwise it stays false, which keeps the
     * rating bar and image card visible.
     */
    public boolean isForReply;
    /**
     * Read from REVIEW_IS_EXTRAS only inside the IS_FOR_REPLY branch, so without that flag it
     * stays empty even if a review id was sent.
     */
    public String reviewId = "";
    /**
     * Null until an image is picked and onImageChanged stores it.
     */
    public Uri selectedImageUri;

    public AddReviewActivity() {
        this.existingImage = "";
    }

    @Override
    public final void onImageChanged(boolean uploadImage, Uri uri) {
        // Keeps the picked uri for later steps, and shows the rootDelete card because an image is
        // now present.
        this.selectedImageUri = uri;
        ACardView aCardView = (ACardView) this.binding.rootDelete;
        aCardView.setVisibility(View.VISIBLE);
        // The request is built from the picked uri and loaded into ivImage, replacing any image
        // shown from an existing review.
        RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).p(uri).c()).l(R.drawable.ic_back_arrow_img);
        imageRequest.into((AImageView) this.binding.ivImage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root is later cast to LinearLayout and
        // passed to setContentView, so the layout's root must be a LinearLayout.
        View root = getLayoutInflater().inflate(2131558449, null, false);
        // Each child view is looked up in turn; the id of the first missing one is reported below.
        int id = 2131361990;
        ATextView btnBack = (ATextView) NullChecks.findChildViewById(id, root);
        if (btnBack != null) {
            id = 2131362004;
            AImageView ivDeleteIcon = (AImageView) NullChecks.findChildViewById(id, root);
            if (ivDeleteIcon != null) {
                id = 2131362078;
                ATextView btnSubmit = (ATextView) NullChecks.findChildViewById(id, root);
                if (btnSubmit != null) {
                    id = 2131362248;
                    AEditText etReview = (AEditText) NullChecks.findChildViewById(id, root);
                    if (etReview != null) {
                        id = 2131362443;
                        AImageView ivImage = (AImageView) NullChecks.findChildViewById(id, root);
                        if (ivImage != null) {
                            id = 2131362657;
                            RatingBar ratingbar = (RatingBar) NullChecks.findChildViewById(id, root);
                            if (ratingbar != null) {
                                id = 2131362730;
                                ACardView rootDelete = (ACardView) NullChecks.findChildViewById(id, root);
                                if (rootDelete != null) {
                                    id = 2131362745;
                                    ACardView rootImage = (ACardView) NullChecks.findChildViewById(id, root);
                                    if (rootImage != null) {
                                        id = 2131363068;
                                        ATextView tvTitle = (ATextView) NullChecks.findChildViewById(id, root);
                                        if (tvTitle != null) {
                                            LinearLayout linearLayout = (LinearLayout) root;
                                            // The binding is built only once all nine child views
                                            // are non-null, so later access through it needs no
                                            // null checks.
                                            this.binding = new AddReviewBinding(linearLayout, btnBack, ivDeleteIcon, btnSubmit, etReview, ivImage, ratingbar, rootDelete, rootImage, tvTitle, 3);
                                            setContentView((View) linearLayout);
                                            Resources res = getResources();
                                            ActivityNavigator.setStatusBarColor(this, res.getColor(R.color.item_bg_color, (Resources.Theme) null));
                                            if (!getIntent().hasExtra("USER_ID_EXTRAS") && !getIntent().hasExtra("REVIEW_IS_EXTRAS")) {
                                                finish();
                                            }
                                            // A missing extra becomes an empty string, so userId
                                            // is not left null.
                                            String stringExtra = getIntent().getStringExtra("USER_ID_EXTRAS");
                                            if (stringExtra == null) {
                                                stringExtra = "";
                                            }
                                            this.userId = stringExtra;
                                            // Example: IS_FOR_REPLY true with REVIEW_IS_EXTRAS
                                            // "r1" gives isForReply true and reviewId "r1";
                                            // without IS_FOR_REPLY both keep their defaults.
                                            if (getIntent().hasExtra("IS_FOR_REPLY")) {
                                                this.isForReply = getIntent().getBooleanExtra("IS_FOR_REPLY", false);
                                                String stringExtra2 = getIntent().getStringExtra("REVIEW_IS_EXTRAS");
                                                this.reviewId = stringExtra2 != null ? stringExtra2 : "";
                                            }
                                            // Reply mode swaps the title and the input hint for
                                            // reply strings; the text itself is filled below from
                                            // the review's reply.
                                            if (this.isForReply) {
                                                ((ATextView) this.binding.tvTitle).setText(getString(R.string.reply));
                                                ((AEditText) this.binding.etReview).setHint(getString(R.string.hint_enter_reply));
                                            }
                                            if (getIntent().hasExtra("REVIEW_RESULT")) {
                                                Intent intent = getIntent();
                                                Serializable serializable;
                                                // From API 33 the lookup goes through
                                                // IntentExtras.getReviewResult; older releases use
                                                // the untyped getSerializableExtra and drop any
                                                // value that is not a Review.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    serializable = IntentExtras.getReviewResult(intent);
                                                } else {
                                                    Serializable serializableExtra = intent.getSerializableExtra("REVIEW_RESULT");
                                                    serializable = (Review) (serializableExtra instanceof Review ? serializableExtra : null);
                                                }
                                                Review review = (Review) serializable;
                                                // A missing or mistyped extra falls back to an empty
                                                // Review, so the prefill steps below still run.
                                                if (review == null) {
                                                    review = new Review();
                                                }
                                                ((TextView) (AEditText) this.binding.etReview).setText(this.isForReply ? review.getReply() : review.getReview());
                                                // The existing image is recorded even when no new
                                                // one is picked; the delete card is shown only when
                                                // this image is not null or blank.
                                                this.existingImage = review.getImage();
                                                ACardView aCardView = (ACardView) this.binding.rootDelete;
                                                aCardView.setVisibility(!ActivityNavigator.isNullOrBlank(review.getImage()) ? View.VISIBLE : View.GONE);
                                                ((RatingBar) this.binding.ratingbar).setRating(review.getRating());
                                                if (!ActivityNavigator.isNullOrBlank(review.getImage())) {
                                                    // ImageLoader may return no request, so the load
                                                    // into ivImage is skipped on null.
                                                    RequestBuilder imageRequest = ImageLoader.loadImage(this, StorageTypes.REVIEW, review.getImage(), R.drawable.ic_back_arrow_img);
                                                    if (imageRequest != null) {
                                                        imageRequest.into((AImageView) this.binding.ivImage);
                                                    }
                                                }
                                            }
                                            // Rating and image picking apply only to reviews, so
                                            // both are hidden in reply mode and shown otherwise.
                                            RatingBar ratingBarView = (RatingBar) this.binding.ratingbar;
                                            ratingBarView.setVisibility(!this.isForReply ? View.VISIBLE : View.GONE);
                                            ACardView aCardView3 = (ACardView) this.binding.rootImage;
                                            aCardView3.setVisibility(!this.isForReply ? View.VISIBLE : View.GONE);
                                            ((ACardView) this.binding.rootImage).setOnClickListener(new ClickListener(this, 0));
                                            ((ATextView) this.binding.btnSubmit).setOnClickListener(new ClickListener(this, 1));
                                            ((ATextView) this.binding.btnBack).setOnClickListener(new ClickListener(this, 2));
                                            ((ACardView) this.binding.rootDelete).setOnClickListener(new ClickListener(this, 3));
                                            // Normal exit; falling out of the nested checks means
                                            // some view was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable resource name for the message;
        // throwing keeps the activity from running with a null binding.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
