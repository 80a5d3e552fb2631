/*
 * Handles every click on the receipt-creation screen, with the actionId fixed at construction
 * choosing the behaviour: close the screen, open the start or end date picker, search receipts for
 * the chosen range, or open the generation screen with the ticked receipts. The pickers report
 * back through the activity's startDateListener and endDateListener, which store startingDate and
 * endingDate and write them into the date views. The search reads those views back as text, and
 * the reply reaches the presenter through a MultiTargetApiCallback. The end picker needs
 * startingDate, so the start date has to be picked first.
 */
package app.receipt;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import retrofit2.Call;

import bindings.AllSellersBinding;

import kotlin.Pair;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;

import api.ApiService;

import app.download.AlertStyle;

import app.network.callback.MultiTargetApiCallback;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.activity.generateReceipt.GenerateReceiptActivity;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.recepit.Receipt;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * One instance serves one control, and all instances share the activity's binding, presenter,
 * adapter and startingDate, which have to be set before a click arrives.
 */
public final class CreateReceiptClickListener implements View.OnClickListener {
    public final int actionId;
    public final CreateReceiptActivity activity;

    public CreateReceiptClickListener(CreateReceiptActivity host, int actionId) {
        this.actionId = actionId;
        this.activity = host;
    }

    @Override
    public final void onClick(View view2) {
        // actionId tells which control of the screen was clicked
        switch (this.actionId) {
            case 0:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // Calendar.getInstance holds the current moment, and fields 1, 2 and 5 are YEAR,
                // zero-based MONTH and DAY_OF_MONTH, so the picker opens on today.
                Calendar cal = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this.activity, this.activity.startDateListener, cal.get(1), cal.get(2), cal.get(5));
                // Capping the picker at the current time blocks future dates.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            case 2:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                Calendar cal2 = Calendar.getInstance();
                // With no start date there is no lower bound for the end picker, so the user gets
                // an error snackbar and no dialog opens.
                if (this.activity.startingDate == null) {
                    CreateReceiptActivity createReceiptActivity = this.activity;
                    createReceiptActivity.showSnackbar("Select a starting date", "Please select a starting date first.", createReceiptActivity.messageDuration, AlertStyle.ERROR);
                } else {
                    DatePickerDialog dialog2 = new DatePickerDialog(this.activity, this.activity.endDateListener, cal2.get(1), cal2.get(2), cal2.get(5));
                    dialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                    Calendar minDate = this.activity.startingDate;
                    NullChecks.checkNotNull(minDate);
                    // The minimum is the start Calendar in milliseconds, so selectable end dates
                    // run from the start date up to today.
                    dialog2.getDatePicker().setMinDate(minDate.getTime().getTime());
                    dialog2.show();
                }
                return;
            case 3:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                AllSellersBinding bindingForStart = this.activity.binding;
                if (bindingForStart == null) {
                    // If the binding is not set yet, the click ends in an exception instead of
                    // reading views.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence startText = ((ATextView) bindingForStart.startingDateView).getText();
                AllSellersBinding bindingForEnd = this.activity.binding;
                if (bindingForEnd == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence endText = ((ATextView) bindingForEnd.endingDateView).getText();
                ReceiptPresenter receiptPresenter = this.activity.presenter;
                if (receiptPresenter == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                // The range is sent as the views' text, which is the yyyy-MM-dd form written by
                // CreateReceiptDateListener, not as the stored Calendar fields.
                String startDate = startText.toString();
                String endDate = endText.toString();
                NullChecks.checkNotNullParameter(startDate, "startingDate");
                NullChecks.checkNotNullParameter(endDate, "endingDate");
                CreateReceiptActivity host = this.activity;
                boolean connected = NetworkUtils.isConnected(host);
                ReceiptView groupView = receiptPresenter.view;
                // When offline, only a warning is shown and no request is made, though the
                // select-all box below is still cleared.
                if (!connected) {
                    AlertStyle alertStyle = AlertStyle.WARNING;
                    ((BaseImagePickerActivity) groupView).showMessage(2131951918, alertStyle);
                } else {
                    ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) groupView);
                    SharedPreferences sharedPreferences = host.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpression(sharedPreferences, "getSharedPreferences(...)");
                    // A missing session key comes back as the empty string, and the null guard on
                    // the next line keeps the argument non-null whatever getString returns.
                    String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                    Call<ApiResponse<ArrayList<Receipt>>> call = apiService.getCoaReceipts(sessionKey != null ? sessionKey : "", startDate, endDate);
                    Type responseType = new ReceiptListTypeToken().b;
                    // enqueue runs the request asynchronously, so this handler returns at once and
                    // the result is handled by the callback bound to the presenter.
                    call.enqueue(new MultiTargetApiCallback(receiptPresenter, responseType));
                }
                // The select-all box is unticked after every search attempt, whether or not a
                // request went out.
                AllSellersBinding bindingForReset = this.activity.binding;
                if (bindingForReset == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ACheckBox) bindingForReset.selectAllCheckBox).setChecked(false);
                return;
            // Any other actionId sends the ticked receipts on to GenerateReceiptActivity.
            default:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                ReceiptAdapter receiptAdapter = this.activity.adapter;
                if (receiptAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // The ticked state is the isSelected flag that ReceiptCheckListener sets. Receipts
                // are kept in list order, and when nothing is ticked an empty list is still passed
                // under "selectedList".
                Iterable items = receiptAdapter.receipts;
                ArrayList selected = new ArrayList<>();
                for (Object element : items) {
                    if (((Receipt) element).isSelected()) {
                        selected.add(element);
                    }
                }
                ActivityNavigator.launch(this.activity, GenerateReceiptActivity.class, false, NullChecks.bundleOf(new Pair[]{new Pair("selectedList", selected)}));
                return;
        }
    }
}
