/*
 * Stores the date picked in a picker on the activity. Target 0 sets startingDate and shows it in
 * the starting-date view; any other target sets endingDate, shows it, and enables the search
 * button. The shown text uses a yyyy-MM-dd pattern in Locale.US, and that text is what the search
 * click later sends to the API, so changing the pattern changes the request.
 */
package app.receipt;

import checks.NullChecks;

import bindings.AllSellersBinding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CreateReceiptDateListener implements DatePickerDialog.OnDateSetListener {
    public final int dateTarget;
    public final CreateReceiptActivity activity;

    public CreateReceiptDateListener(CreateReceiptActivity host, int dateTarget) {
        this.dateTarget = dateTarget;
        this.activity = host;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // dateTarget 0 sets the starting date, anything else the ending date
        switch (this.dateTarget) {
            case 0:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // Starting from the current moment and overwriting only year, month and day keeps
                // the current time of day. The month stays zero-based, as DatePicker delivers it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                this.activity.startingDate = calendar;
                // The format prints the month one-based and zero-padded, so month index 2 with day
                // 5 gives "-03-05" after the year. Locale.US keeps the output independent of the
                // device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                AllSellersBinding binding = this.activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Calendar selectedStart = this.activity.startingDate;
                NullChecks.checkNotNull(selectedStart);
                ((ATextView) binding.startingDateView).setText(sdf.format(selectedStart.getTime()));
                return;
            default:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // The end date is built the same way as the start date, keeping the current time
                // of day.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(1, year);
                calendar2.set(2, month);
                calendar2.set(5, dayOfMonth);
                this.activity.endingDate = calendar2;
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                AllSellersBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Calendar selectedEnd = this.activity.endingDate;
                NullChecks.checkNotNull(selectedEnd);
                ((ATextView) binding2.endingDateView).setText(sdf2.format(selectedEnd.getTime()));
                AllSellersBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ATextView) binding3.searchButton).setEnabled(true);
                return;
        }
    }
}
