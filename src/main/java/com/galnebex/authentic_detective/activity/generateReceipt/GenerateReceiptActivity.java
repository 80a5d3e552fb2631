/*
 * Builds a receipt summary screen from a list of Receipt objects passed in the launching Intent.
 * It inflates the layout, checks each required child view in a fixed order, and stores them in a
 * w0_2 binding before showing the layout. The list fills a recycler view through an ItemAdapter,
 * its non-refunded prices are summed into a dollar total, and the earliest and latest receipt
 * dates form a date range. The current user is read as JSON from shared preferences and shown by
 * name and email, and two views get ReceiptClickListener handlers. If any required view is
 * missing, onCreate throws instead of showing the screen.
 */
package com.galnebex.authentic_detective.activity.generateReceipt;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.adapters2.ItemAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.w0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.recepit.Receipt;
import com.galnebex.authentic_detective.model.user.User;

import app.download.ReceiptDownloader;

import auth.AuthUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.typetoken.UserToken;

import com.google.gson.Gson;

import app.review.IntentExtras;

import app.listeners.ReceiptClickListener;

/**
 * Screen that turns the selected receipts into a summary. All setup happens in onCreate, and the
 * public fields stay null until that method assigns them.
 */
public final class GenerateReceiptActivity extends BaseImagePickerActivity {
    public static final int STABLE = 0;
    public w0_2 binding;
    /**
     * Built once in onCreate, with this activity as its argument.
     */
    public ReceiptDownloader receiptHelper;
    public ItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // id of the first required view that could not be found
        int missingId;
        // The superclass is initialised before any view work, because Android requires
        // super.onCreate to be called.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is only attached later by
        // setContentView. Its children are looked up below before that happens.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_receipt, null, false);
        // Each required view is looked up in turn, and only a path where all are found reaches the
        // binding. The first lookup that returns null decides missingId, so if both discount and
        // tax are absent, the error names discount.
        View q = NullChecks.findChildViewById(R.id.date, inflate);
        if (q != null) {
            ATextView aTextView = (ATextView) q;
            View q2 = NullChecks.findChildViewById(R.id.discount, inflate);
            if (q2 != null) {
                ATextView aTextView2 = (ATextView) q2;
                View q3 = NullChecks.findChildViewById(R.id.listRV, inflate);
                if (q3 != null) {
                    ARecyclerView aRecyclerView = (ARecyclerView) q3;
                    View q4 = NullChecks.findChildViewById(R.id.page, inflate);
                    if (q4 != null) {
                        ATextView aTextView3 = (ATextView) q4;
                        View q5 = NullChecks.findChildViewById(R.id.pick_btn, inflate);
                        if (q5 != null) {
                            ImageView imageView = (ImageView) q5;
                            View q6 = NullChecks.findChildViewById(R.id.shop_details, inflate);
                            if (q6 != null) {
                                LinearLayout linearLayout = (LinearLayout) q6;
                                View q7 = NullChecks.findChildViewById(R.id.tax, inflate);
                                if (q7 != null) {
                                    ATextView aTextView4 = (ATextView) q7;
                                    View q8 = NullChecks.findChildViewById(R.id.title, inflate);
                                    if (q8 != null) {
                                        LinearLayout linearLayout2 = (LinearLayout) q8;
                                        View q9 = NullChecks.findChildViewById(R.id.total, inflate);
                                        if (q9 != null) {
                                            ATextView aTextView5 = (ATextView) q9;
                                            View q10 = NullChecks.findChildViewById(R.id.total_price, inflate);
                                            if (q10 != null) {
                                                // The inflated root itself is cast to LinearLayout,
                                                // and the binding receives the eleven views in this
                                                // fixed constructor order.
                                                LinearLayout root = (LinearLayout) inflate;
                                                binding = new w0_2(root, aTextView, aTextView2, aRecyclerView, aTextView3, imageView, linearLayout, aTextView4, linearLayout2, aTextView5, (ATextView) q10, 1);
                                                // The layout is attached before the navigation setup
                                                // and the adapter wiring that follow.
                                                setContentView(root);
                                                ActivityNavigator.setup(this);
                                                this.receiptHelper = new ReceiptDownloader(this);
                                                // The adapter starts with an empty list and is
                                                // filled below through setPageData once the Intent
                                                // extra has been read.
                                                this.adapter = new ItemAdapter(new ArrayList());
                                                ((ARecyclerView) binding.d).setAdapter(this.adapter);
                                                ((ARecyclerView) binding.d).setLayoutManager(new LinearLayoutManager(this));
                                                Intent intent = getIntent();
                                                // The Intent is checked for null before any extras
                                                // are read from it; the call text is passed as the
                                                // label.
                                                NullChecks.checkNotNullValue(intent, "getIntent(...)");
                                                ArrayList arrayList;
                                                // On API 33 and above the list is read through
                                                // IntentExtras. Below that, the older untyped
                                                // getSerializableExtra is used with the key
                                                // selectedList.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    arrayList = (ArrayList) IntentExtras.getSelectedList(intent);
                                                } else {
                                                    Serializable serializableExtra = intent.getSerializableExtra("selectedList");
                                                    // A missing key, or a value of some other type,
                                                    // becomes null here instead of failing the cast
                                                    // below.
                                                    if (!(serializableExtra instanceof ArrayList)) {
                                                        serializableExtra = null;
                                                    }
                                                    arrayList = (ArrayList) serializableExtra;
                                                }
                                                // A null result from either branch becomes an empty
                                                // list, so the adapter, the total and the date check
                                                // never see null. With no receipts the total shows
                                                // "$0.0".
                                                if (arrayList == null) {
                                                    arrayList = new ArrayList();
                                                }
                                                this.adapter.setPageData(arrayList, 1, 1);
                                                Iterator it = arrayList.iterator();
                                                // Refunded receipts add zero. For example, prices
                                                // 2.5 and 4.0 plus a refunded 10.0 sum to 6.5, shown
                                                // as "$6.5". The double is appended in its default
                                                // string form, so there is no fixed count of two
                                                // decimals.
                                                double d = 0.0d;
                                                while (it.hasNext()) {
                                                    Receipt receipt = (Receipt) it.next();
                                                    d += !receipt.getRefundStatus() ? receipt.getPriceDouble() : 0.0d;
                                                }
                                                ((ATextView) this.binding.h).setText("$" + d);
                                                // With no receipts the date range is skipped, and
                                                // that view keeps whatever text the layout gave it.
                                                if (!arrayList.isEmpty()) {
                                                    TextView textView = (ATextView) this.binding.e;
                                                    Iterator minIterator = arrayList.iterator();
                                                    // The date range is only built for a non-empty list,
                                                    // so this check does not throw here.
                                                    if (!minIterator.hasNext()) {
                                                        throw new NoSuchElementException();
                                                    }
                                                    // The earliest date is found with String.compareTo,
                                                    // which compares character by character. It matches
                                                    // time order only when the stored date strings sort
                                                    // that way, and ties keep the first one seen.
                                                    String str = ((Receipt) minIterator.next()).getDate();
                                                    while (minIterator.hasNext()) {
                                                        String date = ((Receipt) minIterator.next()).getDate();
                                                        if (str.compareTo(date) > 0) {
                                                            str = date;
                                                        }
                                                    }
                                                    String str2 = "MM/dd/yy";
                                                    // Both ends are converted to milliseconds and
                                                    // formatted with the same pattern, so the range
                                                    // reads as two MM/dd/yy values.
                                                    String startDate = AuthUtils.formatDate(ActivityNavigator.toMillis(str), str2);
                                                    Iterator maxIterator = arrayList.iterator();
                                                    if (!maxIterator.hasNext()) {
                                                        throw new NoSuchElementException();
                                                    }
                                                    // The same scan with the comparison reversed keeps
                                                    // the greatest date string. A single receipt gives
                                                    // the same start and end.
                                                    String date2 = ((Receipt) maxIterator.next()).getDate();
                                                    while (maxIterator.hasNext()) {
                                                        String date3 = ((Receipt) maxIterator.next()).getDate();
                                                        if (date2.compareTo(date3) < 0) {
                                                            date2 = date3;
                                                        }
                                                    }
                                                    // Produces text of the form "Date: start - end".
                                                    textView.setText("Date: " + startDate + " - " + AuthUtils.formatDate(Long.valueOf(ActivityNavigator.toMillis(date2)), str2));
                                                }
                                                Gson jsonSerializer = new Gson();
                                                // Mode 0 is Context.MODE_PRIVATE.
                                                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                                                // A missing CURRENT_USER entry makes getString
                                                // return null, and Gson returns null for null input,
                                                // so the fallback below applies. The target type
                                                // comes from UserToken.
                                                User loggedInuser = (User) jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
                                                if (loggedInuser == null) {
                                                    // A default User stands in so the name and email
                                                    // calls below do not hit null. What they display
                                                    // then depends on User's defaults.
                                                    loggedInuser = new User();
                                                }
                                                ((ATextView) this.binding.k).setText(loggedInuser.getUserName());
                                                ((ATextView) this.binding.j).setText(loggedInuser.getUserEmail());
                                                ((ATextView) this.binding.b).setOnClickListener(new ReceiptClickListener(this, 0));
                                                ((ATextView) this.binding.c).setOnClickListener(new ReceiptClickListener(this, 1));
                                                // Returning here is the only exit without an
                                                // exception. Every branch below only records which
                                                // view was missing.
                                                return;
                                            }
                                            missingId = R.id.total_price;
                                        } else {
                                            missingId = R.id.total;
                                        }
                                    } else {
                                        missingId = R.id.title;
                                    }
                                } else {
                                    missingId = R.id.tax;
                                }
                            } else {
                                missingId = R.id.shop_details;
                            }
                        } else {
                            missingId = R.id.pick_btn;
                        }
                    } else {
                        missingId = R.id.page;
                    }
                } else {
                    missingId = R.id.listRV;
                }
            } else {
                missingId = R.id.discount;
            }
        } else {
            missingId = R.id.date;
        }
        // getResourceName gives the full package:type/entry name of the missing id. The throw
        // stops onCreate before any content view is set.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
