package N6;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.model.AuthenticityCardPricing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One text row per item. Built without items it lists the support-center departments, and a
 * tapped department opens an e-mail to its address from emailMap; built with authenticity card
 * prices it lists each quantity with its price.
 */
public final class SupportCenterAdapter extends RecyclerView.Adapter<SupportCenterAdapter.RowHolder> {
    /**
     * Department name to e-mail address, read at tap time, so entries added after binding still
     * take effect.
     */
    public HashMap<String, String> emailMap = new HashMap<>();
    public List<Object> items;

    public SupportCenterAdapter() {
        this(new ArrayList<>());
    }

    /**
     * The given list is kept, not copied; later changes to it show after refresh().
     */
    public SupportCenterAdapter(ArrayList items) {
        this.items = items;
    }

    public void setItems(List items) {
        // Unlike the constructor, this copies the list. It does not redraw, so refresh() must
        // follow.
        this.items = new ArrayList<>(items);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Rows are plain TextViews built in code, with 24 px padding on every side.
        row.setPadding(24, 24, 24, 24);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        Object item = items.get(position);
        if (item instanceof AuthenticityCardPricing) {
            AuthenticityCardPricing pricing = (AuthenticityCardPricing) item;
            // For example, quantity 10 and price 25 give "10 cards: $25".
            row.setText(pricing.quantity() + " cards: $" + pricing.price());
            return;
        }
        // Any other item shows its String.valueOf text, which is also its key into emailMap.
        String department = String.valueOf(item);
        row.setText(department);
        row.setOnClickListener(view -> {
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailMap.getOrDefault(department, "")));
            view.getContext().startActivity(email);
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }
}
