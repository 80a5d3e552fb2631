package com.braintreepayments.api;

import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;

/**
 * A click listener of the app's own, kept under this minified name: owner, kind and the item it
 * acts on. Kind 4 is the category field of the authenticate form, which opens the category picker.
 */
public class y1_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public y1_2(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((AuthenticateActivity) owner).selectCategory();
                return;
            case 8:
                // A text row of a one-item chooser (ItemAdapter type 3) hands its text to the choice action.
                ((app.download.FilterChoiceAction) ((app.adapters2.ItemAdapter) owner).extra).invoke(item);
                return;
            default:
        }
    }
}
