/*
 * Keeps one receipt's selected flag in step with its row check box. On each change it stores the
 * new state on the Receipt and then notifies the adapter's selectionListener with arguments 0, 0
 * and that receipt.
 */
package app.receipt;

import checks.NullChecks;

import android.widget.CompoundButton;

import com.galnebex.authentic_detective.model.recepit.Receipt;

public final class ReceiptCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Receipt receipt;
    public final ReceiptAdapter adapter;

    public ReceiptCheckListener(Receipt receipt, ReceiptAdapter adapter) {
        this.receipt = receipt;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Receipt receipt2 = this.receipt;
        NullChecks.checkNotNullParameter(receipt2, "$item");
        ReceiptAdapter receiptAdapter = this.adapter;
        NullChecks.checkNotNullParameter(receiptAdapter, "this$0");
        // The flag is set before the notification, so the listener already sees the new state.
        receipt2.setSelected(checked);
        receiptAdapter.selectionListener.onItemClick(0, 0, receipt2);
    }
}
