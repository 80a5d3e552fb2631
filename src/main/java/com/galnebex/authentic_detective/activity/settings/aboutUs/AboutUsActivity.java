/*
 * Builds the about screen. It inflates a layout and looks up four required child views by ID, then
 * wraps them with the root in a GetRequest binding and shows that binding's layout. Each of the
 * four bound views then gets an AboutUsClickListener that is tied to this activity and has its own
 * index from 0 to 3. If any lookup returns null, the nesting stops and the method throws with the
 * resource name of the missing view.
 */
package com.galnebex.authentic_detective.activity.settings.aboutUs;

import checks.NullChecks;

import about.AboutUsClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;

import app.http.GetRequest;

public final class AboutUsActivity extends BaseImagePickerActivity {

    public static final int DEFAULT_VALUE = 0;

    public GetRequest binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // missingId is set to each ID just before its lookup, so when the chain breaks it still
        // holds the ID that failed. For example, if the first card is found but the image view is
        // absent, it holds the second ID.
        int missingId = 2131361988;
        ACardView firstCard = (ACardView) NullChecks.findChildViewById(2131361988, view);
        if (firstCard != null) {
            missingId = 2131361990;
            AImageView imageView = (AImageView) NullChecks.findChildViewById(2131361990, view);
            if (imageView != null) {
                missingId = 2131361993;
                ACardView secondCard = (ACardView) NullChecks.findChildViewById(2131361993, view);
                if (secondCard != null) {
                    missingId = 2131362021;
                    ACardView thirdCard = (ACardView) NullChecks.findChildViewById(2131362021, view);
                    if (thirdCard != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root element
                        // must be one.
                        binding = new GetRequest((LinearLayout) view, firstCard, imageView, secondCard, thirdCard, 10);
                        this.setContentView(binding.getLayout());

                        ((ACardView) binding.responseBody).setOnClickListener(new AboutUsClickListener(this, 0));
                        ((ACardView) binding.url).setOnClickListener(new AboutUsClickListener(this, 1));
                        ((ACardView) binding.headers).setOnClickListener(new AboutUsClickListener(this, 2));
                        ((AImageView) binding.correlationId).setOnClickListener(new AboutUsClickListener(this, 3));
                        // Only a complete set of views reaches this return, which skips the throw
                        // below.
                        return;
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
