package app.listeners;

import android.view.View;

import app.download.ReceiptDownloader;

import com.galnebex.authentic_detective.activity.generateReceipt.GenerateReceiptActivity;

/**
 * The generated receipt's buttons: 0 goes back, any other code saves the receipt page as a PDF.
 */
public final class ReceiptClickListener implements View.OnClickListener {
    public final GenerateReceiptActivity activity;
    public final int action;

    public ReceiptClickListener(GenerateReceiptActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Code 0 only closes the screen; every other value falls through to saving.
        if (action == 0) {
            activity.finish();
            return;
        }
        ReceiptDownloader downloader = activity.receiptHelper;
        // The view is set on every click, just before saveReceipt is called.
        downloader.view = activity.binding.a;
        downloader.saveReceipt();
    }
}
