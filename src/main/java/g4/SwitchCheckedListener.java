package g4;

import android.widget.CompoundButton;

import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.model.recepit.Receipt;

import app.receipt.ReceiptAdapter;

/**
 * A check box's toggle. Kind 4 is the receipts screen's select-all box: every listed receipt takes
 * its state (unticked by a row that was unticked, the rows keep theirs), and the generate button
 * is enabled while any receipt is selected.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 4) {
            CreateReceiptActivity activity = (CreateReceiptActivity) target;
            ReceiptAdapter adapter = activity.adapter;
            // Any item that is not a Receipt throws ClassCastException in the loops below.
            java.util.ArrayList items = adapter.getItems();
            // For an empty list this stays true, so unticking goes on and leaves the button
            // disabled.
            boolean allSelected = true;
            for (Object item : items) {
                allSelected &= ((Receipt) item).isSelected();
            }
            // Unticked because one row was unticked: the other rows keep their state.
            if (!isChecked && !allSelected) {
                return;
            }
            for (Object item : items) {
                ((Receipt) item).setSelected(isChecked);
            }
            adapter.notifyDataSetChanged();
            // An empty list keeps the button disabled even when the box is ticked.
            activity.binding.actionButton.setEnabled(isChecked && !items.isEmpty());
        }
    }
}
