// Stand-in for a minified class (AAR only) that the code reaches as com.braintreepayments.api.y1_2 and
// uses as a click listener: owner, kind and the item it acts on. What each kind does on a tap is not
// in the first commit, so a tap does nothing here.
package com.braintreepayments.api;

import android.view.View;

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
    }
}
