/*
 * Shows data read from an NFC tag. onCreate inflates a layout, checks that ten views exist, builds
 * a w0_2 binding from them and the root, and fills its text views from an NfcData taken from the
 * launching intent, or from an empty NfcData when none is there. Two views get NfcClickListener
 * instances holding this activity, one built with 0 and one with 1. When onPickerReady runs,
 * prepareScreenshot hides one view, recolours another and posts a ScreenshotTask to the main
 * looper. The binding must be set by onCreate before prepareScreenshot runs.
 */
package com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData;

import checks.NullChecks;

import compat.ColorResources;

import collections.CollectionJoiner;

import app.ralriza.NfcClickListener;

import app.ralriza.ScreenshotTask;

import app.ralriza.StringPassThrough;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.launchers.BaseImagePickerActivity;

import app.review.IntentExtras;

import com.braintreepayments.api.w0_2;
import com.google.android.material.card.MaterialCardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

import java.io.Serializable;

import app.nfc.NfcData;

public final class NfcDataActivity extends BaseImagePickerActivity {
    public static final int $stable = 0;
    /**
     * Assigned only once every lookup in onCreate has succeeded; prepareScreenshot checks it for
     * null before use.
     */
    public w0_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NfcData data;
        super.onCreate(savedInstanceState);

        // Setup binding, failing when a required view is missing
        View root = getLayoutInflater().inflate(2131558482, null, false);
        // Set to the ID of each view just before its lookup, so the exception at the end names the
        // first view that was missing. For example, if the third lookup fails, the message names
        // the ID set just before it, not the icon's.
        int missingId = 2131361990;
        AImageView backIcon = (AImageView) NullChecks.findChildViewById(2131361990, root);
        if (backIcon != null) {
            missingId = 2131362057;
            ATextView proceedText = (ATextView) NullChecks.findChildViewById(2131362057, root);
            if (proceedText != null) {
                missingId = 2131362460;
                AImageView nfcImage = (AImageView) NullChecks.findChildViewById(2131362460, root);
                if (nfcImage != null) {
                    missingId = 2131362737;
                    AView backgroundView = (AView) NullChecks.findChildViewById(2131362737, root);
                    if (backgroundView != null) {
                        missingId = 2131362747;
                        MaterialCardView card = (MaterialCardView) NullChecks.findChildViewById(2131362747, root);
                        if (card != null) {
                            missingId = 2131362789;
                            LinearLayout contentLayout = (LinearLayout) NullChecks.findChildViewById(2131362789, root);
                            if (contentLayout != null) {
                                missingId = 2131363126;
                                ATextView labelText = (ATextView) NullChecks.findChildViewById(2131363126, root);
                                if (labelText != null) {
                                    missingId = 2131363129;
                                    TextView tagText = (TextView) NullChecks.findChildViewById(2131363129, root);
                                    if (tagText != null) {
                                        missingId = 2131363130;
                                        ATextView dataText = (ATextView) NullChecks.findChildViewById(2131363130, root);
                                        if (dataText != null) {
                                            missingId = 2131363131;
                                            ATextView techText = (ATextView) NullChecks.findChildViewById(2131363131, root);
                                            if (techText != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // top element must be one or this line throws
                                                // ClassCastException.
                                                FrameLayout frame = (FrameLayout) root;
                                                w0_2 nfcBinding = new w0_2(frame, backIcon, proceedText, nfcImage,
                                                        backgroundView, card, contentLayout, labelText, tagText,
                                                        dataText, techText, 2);
                                                this.binding = nfcBinding;
                                                setContentView(frame);

                                                // Read extra data from intent
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    data = (NfcData) IntentExtras.getNfcData(getIntent());
                                                } else {
                                                    Serializable serializable = getIntent().getSerializableExtra("NFC_DATA_EXTRAS");
                                                    data = serializable instanceof NfcData ? (NfcData) serializable : null;
                                                }
                                                // A missing or wrong-typed extra becomes an empty
                                                // NfcData instead of null, so the reads below always
                                                // have an object.
                                                if (data == null) {
                                                    data = new NfcData();
                                                }

                                                // Show the tag lines if text is present
                                                if (data.text.length() > 0) {
                                                    TextView tagTextView = (TextView) nfcBinding.i;
                                                    // Joins data.tagIds with a newline between items,
                                                    // passing StringPassThrough.FIRST as the per-item
                                                    // argument.
                                                    String joined = CollectionJoiner.joinToString(
                                                            (Iterable) data.tagIds,
                                                            "\n", null, null,
                                                            StringPassThrough.FIRST, 30
                                                    );
                                                    // The "Tag - " prefix sits before the first id only;
                                                    // with the newline separator each later id begins
                                                    // its own line. j then shows data.text, or the ids
                                                    // joined with SECOND when the text is empty. k shows
                                                    // the tech types joined with ", ", and h shows
                                                    // data.label.
                                                    tagTextView.setText("Tag - " + joined);
                                                }

                                                // Fill the other fields
                                                ((TextView) (ATextView) nfcBinding.j).setText(
                                                        data.text.length() == 0 ?
                                                                CollectionJoiner.joinToString(
                                                                        (Iterable) data.tagIds,
                                                                        "\n", null, null,
                                                                        StringPassThrough.SECOND, 30
                                                                ) : data.text
                                                );
                                                ((ATextView) nfcBinding.k).setText(
                                                        CollectionJoiner.joinToString(
                                                                (Iterable) data.techTypes,
                                                                ", ", null, null, null, 62
                                                        )
                                                );
                                                ((ATextView) nfcBinding.h).setText(data.label);

                                                // Button listeners
                                                ((AImageView) nfcBinding.b).setOnClickListener(new NfcClickListener(this, 0));
                                                ((ATextView) nfcBinding.c).setOnClickListener(new NfcClickListener(this, 1));
                                                // Returning here skips the exception, which is
                                                // reached only when one of the lookups above
                                                // returned null.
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
        }
        // getResourceName turns the last value of missingId into a readable resource name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPickerReady() {
        // Goes straight to prepareScreenshot, so the view changes and the posted task follow
        // whenever this method runs.
        prepareScreenshot();
    }

    /** Below API 29 saving a screenshot needs the storage write permission. */
    public final boolean hasStoragePermission() {
        // Returns true only when checkSelfPermission reports PERMISSION_GRANTED. The method does
        // not look at the API level itself.
        return checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // Hides the proceed button and sets the background before posting the screenshot task
    public final void prepareScreenshot() {
        // The binding is null until onCreate has found every view, so a call before then goes to
        // throwNotInitialized.
        if (binding != null) {
            ((ATextView) binding.c).setVisibility(View.INVISIBLE);
            ((AView) binding.e).setBackgroundColor(ColorResources.getColor(this, 2131100610));

            // Posting through a Handler runs ScreenshotTask on a later turn of the main looper
            // rather than inside this call. The visibility and colour changes above are therefore
            // applied before the task starts.
            new Handler(getMainLooper()).postDelayed(new ScreenshotTask(this, 0), 1L);
        } else {
            // Reached only when binding is still null.
            NullChecks.throwNotInitialized("binding");
        }
    }
}
