/*
 * Builds a screen where the user filters by brand and by country, each shown as a list in its own
 * recycler view. onCreate inflates the layout and looks up each required child view in a fixed
 * order. If any lookup fails, it throws with the resource name of the first missing view;
 * otherwise it wraps the views in a binding. It then creates the presenter and starts two
 * asynchronous requests, brands first and countries second. Both requests use the stored session
 * key and report back through FilterApiCallback with a type token and an index of 0 or 1. Last, it
 * attaches one adapter per list and wires four click listeners.
 */
package com.galnebex.authentic_detective.activity.sellers.filterSellers;

import checks.NullChecks;

import app.sellers.ui.BrandCountryAdapter;

import filter.CountryListTypeToken;
import filter.BrandListTypeToken;
import filter.FilterApiCallback;
import filter.FilterClickListener;
import filter.FilterItemListener;
import filter.FilterPresenter;
import filter.FilterView;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import bindings.AddPhotosBinding;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.country.Country;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import api.ApiService;

import retrofit2.Call;

/**
 * The presenter calls showMessage and showLoading by casting its view to BaseImagePickerActivity,
 * so the view handed to it must be that type; this activity meets that because it is both a
 * BaseImagePickerActivity and the FilterView.
 */
public final class FilterActivity
    extends BaseImagePickerActivity implements FilterView {
   /**
    * Stays null until onCreate has found every child view; each later use re-reads it and calls
    * NullChecks.throwUninitialized if it is null.
    */
   public AddPhotosBinding binding;
   /**
    * Created in onCreate with this activity as its view, and read straight back through its view
    * field to show messages or the loading state.
    */
   public FilterPresenter presenter;
   /**
    * Both adapters share one class and are told apart by their last constructor argument, 0 for
    * brands and 1 for countries, which matches the index given to their FilterItemListener.
    */
   public BrandCountryAdapter brandAdapter;
   public BrandCountryAdapter countryAdapter;
   /**
    * The four lists are raw, public and start empty; onCreate neither fills nor reads them.
    */
   public ArrayList brandList = new ArrayList<>();
   public ArrayList countryList = new ArrayList<>();
   public ArrayList selectedBrands = new ArrayList<>();
   public ArrayList selectedCountries = new ArrayList<>();
   public static final int INITIAL_STATE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attachToRoot false, so the tree stays detached until
      // setContentView; the layout's root must be a FrameLayout for the cast below to succeed.
      View view = this.getLayoutInflater().inflate(2131558466, null, false);
      // Set to the ID about to be looked up before each lookup, so a failed lookup leaves it
      // naming that view. For example, if the image view is found but the first text view is not,
      // the chain exits holding 2131362019, and that resource's name goes into the exception.
      int missingId = 2131362004;
      AImageView imageView = (AImageView) NullChecks.findChildViewById(2131362004, view);
      if (imageView != null) {
         missingId = 2131362019;
         ATextView firstText = (ATextView) NullChecks.findChildViewById(2131362019, view);
         if (firstText != null) {
            missingId = 2131362222;
            ATextView secondText = (ATextView) NullChecks.findChildViewById(2131362222, view);
            if (secondText != null) {
               missingId = 2131362224;
               ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131362224, view);
               if (thirdText != null) {
                  missingId = 2131362475;
                  ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131362475, view);
                  if (fourthText != null) {
                     missingId = 2131362476;
                     ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131362476, view);
                     if (fifthText != null) {
                        missingId = 2131362706;
                        ALinearLayout firstLayout = (ALinearLayout) NullChecks.findChildViewById(2131362706, view);
                        if (firstLayout != null) {
                           missingId = 2131362727;
                           LinearLayout secondLayout = (LinearLayout) NullChecks.findChildViewById(2131362727, view);
                           if (secondLayout != null) {
                              missingId = 2131362822;
                              ARecyclerView firstRecycler = (ARecyclerView) NullChecks.findChildViewById(2131362822, view);
                              if (firstRecycler != null) {
                                 missingId = 2131362823;
                                 ARecyclerView secondRecycler = (ARecyclerView) NullChecks.findChildViewById(2131362823, view);
                                 if (secondRecycler != null) {
                                    missingId = 2131363073;
                                    ATextView sixthText = (ATextView) NullChecks.findChildViewById(2131363073, view);
                                    if (sixthText != null) {
                                       // Throws ClassCastException here if the layout's root is
                                       // not a FrameLayout, even when every child was found.
                                       FrameLayout root = (FrameLayout) view;
                                       this.binding = new AddPhotosBinding(root, imageView, firstText, secondText,
                                             thirdText, fourthText, fifthText, firstLayout, secondLayout,
                                             firstRecycler, secondRecycler, sixthText, 3);
                                       // The screen is shown before any request starts, so the
                                       // warning or loading state has a content view to appear
                                       // over.
                                       this.setContentView(root);
                                       FilterPresenter newPresenter = new FilterPresenter(this);
                                       this.presenter = newPresenter;

                                       // Load the brand list
                                       boolean connected = NetworkUtils.isConnected(this);
                                       // Used only by the country request, in place of a null
                                       // session key; the brand request inlines "" for the same
                                       // case.
                                       String fallback = "";
                                       FilterView filterView = newPresenter.view;
                                       // When offline, a warning is shown and no brand request or
                                       // loading state is started; the country step below checks
                                       // connectivity again on its own, so offline the warning
                                       // appears twice.
                                       if (!connected) {
                                          ((BaseImagePickerActivity) filterView).showMessage(2131951918, AlertStyle.WARNING);
                                       } else {
                                          ((BaseImagePickerActivity) filterView).showLoading();
                                          ApiService apiService = ModalDispatcher.apiService();
                                          // Mode 0 is MODE_PRIVATE; both requests read the session
                                          // key from this same preferences file.
                                          SharedPreferences preferences = this.getSharedPreferences("authentic_detective", 0);
                                          NullChecks.checkNotNullValue(preferences, "getSharedPreferences(...)");
                                          // An absent key yields the "" default, and the null
                                          // guard on the next line turns any null into "" as well,
                                          // so the request is never given null.
                                          String sessionKey = preferences.getString("SESSION_KEY", "");
                                          Call<ApiResponse<ArrayList<Brand>>> brandsCall = apiService.getBrands(sessionKey == null
                                                ? "" : sessionKey);
                                          // The token's b field carries the response element type,
                                          // which the callback receives along with index 0 to mark
                                          // this as the brand request.
                                          Type brandsType = new BrandListTypeToken().b;
                                          // enqueue returns at once and onCreate goes on to start
                                          // the country request, so the two responses may arrive
                                          // in either order.
                                          brandsCall.enqueue(new FilterApiCallback(newPresenter, brandsType, 0));
                                       }

                                       // Load the country list
                                       FilterPresenter currentPresenter = this.presenter;
                                       // presenter was assigned a few steps above, so this branch
                                       // cannot run here; throw null only ends the branch in case
                                       // the helper returns.
                                       if (currentPresenter == null) {
                                          NullChecks.throwUninitialized("presenter");
                                          throw null;
                                       }
                                       // Unlike the brand branch, this branch never calls
                                       // showLoading, so only the brand request turns the loading
                                       // state on.
                                       if (!NetworkUtils.isConnected(this)) {
                                          ((BaseImagePickerActivity) currentPresenter.view).showMessage(2131951918, AlertStyle.WARNING);
                                       } else {
                                          ApiService apiService = ModalDispatcher.apiService();
                                          SharedPreferences preferences = this.getSharedPreferences("authentic_detective", 0);
                                          NullChecks.checkNotNullValue(preferences, "getSharedPreferences(...)");
                                          String sessionKey = preferences.getString("SESSION_KEY", "");
                                          Call<ApiResponse<ArrayList<Country>>> countriesCall = apiService.getBusinessCountries(sessionKey
                                                != null ? sessionKey : fallback);
                                          Type countriesType = new CountryListTypeToken().b;
                                          // Index 1 tells the shared callback class that this
                                          // response holds countries.
                                          countriesCall.enqueue(new FilterApiCallback(currentPresenter, countriesType, 1));
                                       }

                                       // Brand adapter: listener index 0, flag true, type 0; it is
                                       // placed in firstRecycler.
                                       this.brandAdapter = new BrandCountryAdapter(new FilterItemListener(this, 0), true, 0);
                                       // Each use of binding re-reads and null-checks the field;
                                       // it was set before any of these steps, so every such check
                                       // passes.
                                       AddPhotosBinding binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((ARecyclerView) binding.firstRecycler).setAdapter(this.brandAdapter);
                                       // Country adapter: listener index 1, type 1; it is placed
                                       // in secondRecycler.
                                       this.countryAdapter = new BrandCountryAdapter(new FilterItemListener(this, 1), true, 1);
                                       binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((ARecyclerView) binding.secondRecycler).setAdapter(this.countryAdapter);
                                       // Four views share FilterClickListener, told apart by
                                       // index: image view 0, second text 1, third text 2, first
                                       // text 3.
                                       binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((AImageView) binding.imageView).setOnClickListener(new FilterClickListener(this, 0));
                                       binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((ATextView) binding.secondText).setOnClickListener(new FilterClickListener(this, 1));
                                       binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((ATextView) binding.thirdText).setOnClickListener(new FilterClickListener(this, 2));
                                       binding = this.binding;
                                       if (binding == null) {
                                          NullChecks.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((ATextView) binding.firstText).setOnClickListener(new FilterClickListener(this, 3));
                                       // Reached only when every lookup succeeded; the return
                                       // skips the exception below.
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the ID into its full package:type/entry name, which makes the
      // failing view easy to find in the layout.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      // Failing in onCreate stops the screen before any half-built binding, presenter or request
      // exists.
      throw new NullPointerException(message);
   }
}
