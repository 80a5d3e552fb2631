// Stand-in for a minified class (AAR only) that the code reaches as com.braintreepayments.api.z1_2 and
// uses as a RecyclerView adapter over the list e (kind 3 brands, 4 group rules, 5 subscription
// features); p(list) replaces the list and rebinds. Each item is one plain text row: a brand's name, a rule's or a
// feature's title over its description.
package com.braintreepayments.api;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.forum.group.rules.GroupRules;
import com.galnebex.authentic_detective.model.subscription.AdditionFeatures;

import java.util.ArrayList;
import java.util.List;

public class z1_2 extends S_2<v0_2> {
    public final int kind;
    public Object e = new ArrayList<>();

    public z1_2(int kind) {
        this.kind = kind;
    }

    /** setItems(list). */
    public void p(ArrayList<?> items) {
        this.e = items;
        notifyDataSetChanged();
    }

    @Override
    public int a() {
        return ((List<?>) e).size();
    }

    @Override
    public v0_2 j(RecyclerView parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new v0_2(row) {
        };
    }

    @Override
    public void h(v0_2 holder, int position) {
        Object item = ((List<?>) e).get(position);
        String text = item instanceof Brand ? ((Brand) item).getBrandName()
                : item instanceof GroupRules ? ((GroupRules) item).getRuleTitle() + "\n" + ((GroupRules) item).getRuleDesc()
                : item instanceof AdditionFeatures ? ((AdditionFeatures) item).title() + "\n" + ((AdditionFeatures) item).description()
                : String.valueOf(item);
        ((TextView) holder.a).setText(text);
    }
}
