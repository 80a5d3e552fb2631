/*
 * Builds the receipt-creation screen. onCreate inflates a layout, looks up eight required child
 * views in a fixed order, and wraps them in an AllSellersBinding; only then does it create the
 * presenter and list adapter and attach listeners to the views. The activity passes itself as the
 * ReceiptView to ReceiptPresenter. It is also the shared context for the two date listeners, every
 * click listener, the checkbox listener and the adapter's CallbackDispatcher. Every later use of
 * binding re-checks it for null, so listener wiring must come after the binding is assigned.
 */
package com.galnebex.authentic_detective.activity.createReceipt;

import checks.NullChecks;

import navigation.ActivityNavigator;

import bindings.AllSellersBinding;

import app.dispatch.CallbackDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.ATextView;

import app.receipt.CreateReceiptClickListener;
import app.receipt.CreateReceiptDateListener;
import app.receipt.ReceiptAdapter;
import app.receipt.ReceiptPresenter;
import app.receipt.ReceiptView;

import g4.SwitchCheckedListener;

import java.util.ArrayList;
import java.util.Calendar;

public final class CreateReceiptActivity extends BaseImagePickerActivity implements ReceiptView {
    public static final int INIT_FLAG;
    /**
     * Assigned once in onCreate, and only after all eight child views were found. Each later read
     * goes through a null check that throws via NullChecks.throwUninitialized.
     */
    public AllSellersBinding binding;
    public ReceiptAdapter adapter;
    public ReceiptPresenter presenter;
    public Calendar startingDate;
    /**
     * Both date listeners come from the same class and differ only in the integer argument, 0 here
     * and 1 below. They are built with the instance, so they exist before onCreate runs.
     */
    public final CreateReceiptDateListener startDateListener = new CreateReceiptDateListener(this, 0);
    public final CreateReceiptDateListener endDateListener = new CreateReceiptDateListener(this, 1);
    public Calendar endingDate;

    static {
        INIT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView installs the binding's root below.
        View view = getLayoutInflater().inflate(2131558461, null, false);
        // Each required child view is looked up; the first missing one is reported by its id
        int missingId = 2131361990;
        ATextView firstText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (firstText != null) {
            missingId = 2131362016;
            ATextView secondText = (ATextView) NullChecks.findChildViewById(2131362016, view);
            if (secondText != null) {
                missingId = 2131362022;
                ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131362022, view);
                if (thirdText != null) {
                    missingId = 2131362077;
                    ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131362077, view);
                    if (fourthText != null) {
                        missingId = 2131362078;
                        ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131362078, view);
                        if (fifthText != null) {
                            missingId = 2131362131;
                            ACheckBox checkBox = (ACheckBox) NullChecks.findChildViewById(2131362131, view);
                            if (checkBox != null) {
                                missingId = 2131362665;
                                RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(2131362665, view);
                                if (recyclerView != null) {
                                    missingId = 2131362666;
                                    LinearLayout container = (LinearLayout) NullChecks.findChildViewById(2131362666, view);
                                    if (container != null) {
                                        // The inflated root is cast to LinearLayout, so a layout
                                        // with a different root type fails here with
                                        // ClassCastException. setContentView receives the
                                        // binding's root.
                                        setContentView((binding = new AllSellersBinding((LinearLayout) view, firstText,
                                                secondText, thirdText, fourthText, fifthText, checkBox, recyclerView,
                                                container, 5)).getRoot());
                                        ActivityNavigator.applyEdgeToEdge(this);
                                        // The presenter gets this activity as its ReceiptView, so
                                        // the presenter's view callbacks land back on this
                                        // instance.
                                        presenter = new ReceiptPresenter(this);
                                        // The adapter starts with an empty list. Its callbacks go
                                        // through a CallbackDispatcher built with selector 3 and
                                        // this activity.
                                        adapter = new ReceiptAdapter(new ArrayList<>(), new CallbackDispatcher(3, this));
                                        AllSellersBinding allSellersBinding = binding;
                                        if (allSellersBinding == null) {
                                            // If throwUninitialized ever returned, the following
                                            // throw null would still raise a NullPointerException,
                                            // so execution never continues with a null binding.
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) allSellersBinding.recyclerView).setAdapter(adapter);
                                        AllSellersBinding allSellersBinding2 = binding;
                                        if (allSellersBinding2 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) allSellersBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                        AllSellersBinding allSellersBinding3 = binding;
                                        if (allSellersBinding3 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ATextView) allSellersBinding3.firstTextView).setOnClickListener(new CreateReceiptClickListener(this, 0));
                                        AllSellersBinding allSellersBinding4 = binding;
                                        if (allSellersBinding4 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ATextView) allSellersBinding4.secondTextView).setOnClickListener(new CreateReceiptClickListener(this, 1));
                                        AllSellersBinding allSellersBinding5 = binding;
                                        if (allSellersBinding5 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ATextView) allSellersBinding5.thirdTextView).setOnClickListener(new CreateReceiptClickListener(this, 2));
                                        AllSellersBinding allSellersBinding6 = binding;
                                        if (allSellersBinding6 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ATextView) allSellersBinding6.fourthTextView).setOnClickListener(new CreateReceiptClickListener(this, 3));
                                        AllSellersBinding allSellersBinding7 = binding;
                                        if (allSellersBinding7 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ACheckBox) allSellersBinding7.checkBox).setOnCheckedChangeListener(new SwitchCheckedListener(4, this));
                                        AllSellersBinding allSellersBinding8 = binding;
                                        if (allSellersBinding8 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ATextView) allSellersBinding8.fifthTextView).setOnClickListener(new CreateReceiptClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // "package:type/entry" form for the message, and throws Resources.NotFoundException if the
        // id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
