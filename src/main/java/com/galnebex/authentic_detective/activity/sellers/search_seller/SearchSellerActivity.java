/*
 * Shows a seller search screen. onCreate resolves four required child views into a PostRequest
 * binding, or throws with the resource name of the first one missing. It then lays the results out
 * in a two-row horizontal grid backed by an ItemAdapter. Pages of results come back through
 * onSellersLoaded, which hands each one to that adapter. The search field gets focus and an
 * editor-action listener, and the image view gets a click listener; both listeners receive this
 * activity.
 */
package com.galnebex.authentic_detective.activity.sellers.search_seller;

import checks.NullChecks;

import app.sellers.SellersView;

import app.dispatch.CallbackDispatcher;

import app.adapters.PaginatedAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.util.ArrayList;

import app.adapters2.ItemAdapter;

import clicks.ClickListener;

import app.forum.groupsearch.SearchEditorActionListener;

import app.http.PostRequest;

public final class SearchSellerActivity
    extends BaseImagePickerActivity implements SellersView {
   public static final int INITIAL_STATE = 0;
   /**
    * The binding's field names differ from the views they hold, as the casts show: headers holds
    * the recycler, correlationId the search field and text the image view.
    */
   public PostRequest binding;
   /**
    * Declared as ItemAdapter but read as a PaginatedAdapter in onSellersLoaded, so ItemAdapter
    * must extend or implement PaginatedAdapter.
    */
   public ItemAdapter adapter;

   @Override
   public final void onSellersLoaded(ArrayList sellers, int page, int totalCount) {
      // Results that arrive before onCreate has created the adapter throw through
      // throwUninitialized instead of being dropped.
      PaginatedAdapter pagedAdapter = this.adapter;
      if (pagedAdapter == null) {
         NullChecks.throwUninitialized("adapter");
         throw null;
      }

      // The list, page number and total count are passed on unchanged; all paging is left to the
      // adapter.
      pagedAdapter.setPageData(sellers, page, totalCount);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131558494, null, false);
      // Updated before each lookup so that, on failure, the exception names the view that was not
      // found.
      int missingId = 2131361990;
      AImageView imageView = (AImageView) NullChecks.findChildViewById(2131361990, view);
      if (imageView != null) {
         missingId = 2131362250;
         AEditText searchText = (AEditText) NullChecks.findChildViewById(2131362250, view);
         if (searchText != null) {
            missingId = 2131362577;
            ATextView textView = (ATextView) NullChecks.findChildViewById(2131362577, view);
            if (textView != null) {
               missingId = 2131362866;
               ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362866, view);
               if (recyclerView != null) {
                  ALinearLayout root = (ALinearLayout) view;
                  this.binding = new PostRequest(root, imageView, searchText, textView, recyclerView, 9);
                  this.setContentView(root);
                  // Item events go to a CallbackDispatcher built with this activity and selector
                  // 14.
                  this.adapter = new ItemAdapter(new CallbackDispatcher(14, this));
                  // The recycler then gets a GridLayoutManager with span count 2; in horizontal
                  // orientation that means two rows that scroll sideways, and reverseLayout false
                  // keeps the first item at the start.
                  PostRequest binding = this.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  ((ARecyclerView) binding.headers).setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
                  binding = this.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  RecyclerView sellersList = (ARecyclerView) binding.headers;
                  ItemAdapter itemAdapter = this.adapter;
                  if (itemAdapter == null) {
                     NullChecks.throwUninitialized("adapter");
                     throw null;
                  }

                  sellersList.setAdapter(itemAdapter);
                  // Focus is requested on the search field so the user can type at once.
                  binding = this.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  ((AEditText) binding.correlationId).requestFocus();
                  binding = this.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  ((AImageView) binding.text).setOnClickListener(new ClickListener(17, this));
                  // The editor-action listener fires when the keyboard's action key is pressed in
                  // the search field; it receives this activity and selector 1.
                  binding = this.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  ((AEditText) binding.correlationId).setOnEditorActionListener(new SearchEditorActionListener(this, 1));
                  return;
               }
            }
         }
      }
      // Reached only when a lookup returned null; the resource name of missingId identifies which
      // one.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
