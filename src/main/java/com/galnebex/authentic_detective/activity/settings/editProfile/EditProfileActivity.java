/*
 * Builds the edit-profile screen: it inflates the layout, binds the required views, and fills the
 * form from the stored account, using either a business or a personal layout. In onCreate it
 * creates a presenter that holds this activity as its view. When online, it asks the server for
 * the authenticate-now data through a callback built on that presenter; when offline, it shows a
 * warning instead. The country list is shared with FilterState, and the selected country is the
 * first case-insensitive name match for the stored user or business. Picked images arrive through
 * showImage, which records and previews the cover or profile uri, and onRemoveProfileImage clears
 * the profile one.
 */
package com.galnebex.authentic_detective.activity.settings.editProfile;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import retrofit2.Call;

import app.network.callback.MultiTargetApiCallback;

import app.editprofile.AuthenticateNowResponseType;
import app.editprofile.EditProfileClickListener;
import app.editprofile.EditProfilePresenter;
import app.editprofile.EditProfileView;

import text.StringUtils;

import app.ui.binding.PagerViewBinding;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.launchers.BaseImagePickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.User;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import com.google.gson.Gson;

import app.download.AlertStyle;
import app.download.FilterState;

import app.typetoken.BusinessToken;
import app.typetoken.UserToken;

import session.SessionHelper;

/**
 * Serves as the presenter's view: onCreate gives the presenter this activity, and the offline
 * branch casts presenter.view back to BaseImagePickerActivity to show a message. Every click
 * listener is also built with this activity, and all the instance fields are public.
 */
public final class EditProfileActivity extends BaseImagePickerActivity implements EditProfileView {
  /**
   * Set only in onCreate, after every required view has been found. It stays null before that, so
   * initScreen, showImage and onRemoveProfileImage must not run until onCreate has built it.
   */
  public PagerViewBinding binding;

  /**
   * Created in onCreate with its view already pointing at this activity. The authenticate-now
   * callback is built on this same object.
   */
  public EditProfilePresenter presenter;

  /**
   * The last cover image passed to showImage. Nothing in this class clears it, unlike
   * profileImageUri.
   */
  public Uri coverImageUri;

  /**
   * The last profile image passed to showImage. onRemoveProfileImage sets it back to null, the
   * same state as before any pick.
   */
  public Uri profileImageUri;

  /**
   * Starts empty and is replaced in onCreate. The business country loop reads the replacement.
   */
  public ArrayList<Country> countries = new ArrayList<>();

  /**
   * The first case-insensitive name match in countries for the stored user's country, or for the
   * stored business's country on business accounts. It stays null when nothing matches.
   */
  public Country selectedCountry;

  public ArrayList<Country> cachedCountries = new ArrayList<>();

  public ArrayList<Country> pendingCountries = new ArrayList<>();

  /**
   * The companion's request code, read by the listeners before they act.
   */
  public static final int requestCode = 0;

  /**
   * Every brand the server offers, from the authenticate-now view; the brand picker lists these.
   */
  public ArrayList<Brand> brands = new ArrayList<>();

  /**
   * The brands picked in the brand picker, shown joined in tagText.
   */
  public ArrayList selectedItems = new ArrayList();

  /**
   * Shows the settled country in the country row before the stored account fills the form.
   */
  public final void initScreen() {
    // The null case covers a stored country that matched no entry, including when
    // FilterState.countries is empty; the row then shows an empty string.
    binding.statusText.setText(selectedCountry != null ? selectedCountry.getName() : "");
  }

  /**
   * Drops a picked profile image and shows the placeholder again; saving then keeps the stored
   * picture.
   */
  public final void onRemoveProfileImage() {
    // Uses the same drawable id that onCreate passes to ImageLoader.buildRequest for profile
    // pictures.
    profileImageUri = null;
    ((AImageView) binding.rightPanel).setImageResource(2131231184);
  }

  /**
   * isCover chooses which uri field is recorded and which panel shows the preview: true writes
   * coverImageUri and loads into leftPanel, false writes profileImageUri and loads into
   * rightPanel. Each branch builds a Glide request for the uri from this activity, passes one
   * drawable id to both l and g, then calls c. The cover id matches the one onCreate gives
   * ImageLoader for covers, but the profile id here differs from the one onCreate and
   * onRemoveProfileImage use.
   */
  @Override
  public final void showImage(boolean isCover, Uri uri) {
    // Both locals are left unassigned here, and each branch of the if assigns both before the
    // shared load call at the end.
    RequestBuilder requestBuilder;
    AImageView imageView;
    if (isCover) {
      // Recorded before the request is built, so the field holds the uri whether or not the
      // preview later loads.
      coverImageUri = uri;
      requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).p(uri)
          .l(2131231099)).g(2131231099)).c();
      imageView = (AImageView) binding.leftPanel;
    } else {
      profileImageUri = uri;
      requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).p(uri)
          .l(2131231191)).g(2131231191)).c();
      imageView = (AImageView) binding.rightPanel;
    }
    // One E call serves both branches and starts loading into the chosen panel.
    requestBuilder.E(imageView);
  }

  /**
   * The steps run in a fixed order: bind the views, set the content, create the presenter, start
   * the request, pick the country, fill the fields, then attach the listeners. The fill steps and
   * initScreen read binding, and initScreen also reads selectedCountry, so binding and the country
   * pick must come first.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent. The root is cast to LinearLayout for both the binding and
    // setContentView.
    View bindingView = getLayoutInflater().inflate(2131558465, null, false);
    int id;
    // id always holds the view id currently being looked up. When a lookup returns null, control
    // drops out of every nested if and the exception at the end reports that id. For example, if
    // the view 2131362219 is absent, id still equals 2131362219 when the throw is reached.
    id = 2131361924;
    // Each later lookup runs only when all earlier ones succeeded, so the first absent view ends
    // the chain.
    AImageView bodyImage = (AImageView) NullChecks.findChildViewById(2131361924, bindingView);
    if (bodyImage != null) {
      id = 2131361990;
      ATextView captionText = (ATextView) NullChecks.findChildViewById(2131361990, bindingView);
      if (captionText != null) {
        id = 2131362057;
        ATextView errorText = (ATextView) NullChecks.findChildViewById(2131362057, bindingView);
        if (errorText != null) {
          id = 2131362219;
          AEditText editText = (AEditText) NullChecks.findChildViewById(2131362219, bindingView);
          if (editText != null) {
            id = 2131362220;
            AEditText editText2 = (AEditText) NullChecks.findChildViewById(2131362220, bindingView);
            if (editText2 != null) {
              id = 2131362223;
              AEditText valueTwo = (AEditText) NullChecks.findChildViewById(2131362223, bindingView);
              if (valueTwo != null) {
                id = 2131362232;
                AEditText fieldOne = (AEditText) NullChecks.findChildViewById(2131362232, bindingView);
                if (fieldOne != null) {
                  id = 2131362235;
                  AEditText fieldTwo = (AEditText) NullChecks.findChildViewById(2131362235, bindingView);
                  if (fieldTwo != null) {
                    id = 2131362237;
                    AEditText fieldThree = (AEditText) NullChecks.findChildViewById(2131362237, bindingView);
                    if (fieldThree != null) {
                      id = 2131362241;
                      AEditText fieldFour = (AEditText) NullChecks.findChildViewById(2131362241, bindingView);
                      if (fieldFour != null) {
                        id = 2131362243;
                        AEditText fieldFive = (AEditText) NullChecks.findChildViewById(2131362243, bindingView);
                        if (fieldFive != null) {
                          id = 2131362257;
                          AEditText aboutText = (AEditText) NullChecks.findChildViewById(2131362257, bindingView);
                          if (aboutText != null) {
                            id = 2131362262;
                            AEditText footnote = (AEditText) NullChecks.findChildViewById(2131362262, bindingView);
                            if (footnote != null) {
                              id = 2131362428;
                              AImageView div3 = (AImageView) NullChecks.findChildViewById(2131362428, bindingView);
                              if (div3 != null) {
                                id = 2131362458;
                                AImageView roundedImage = (AImageView) NullChecks.findChildViewById(2131362458, bindingView);
                                if (roundedImage != null) {
                                  id = 2131362694;
                                  ALinearLayout leftPanel = (ALinearLayout) NullChecks.findChildViewById(2131362694, bindingView);
                                  if (leftPanel != null) {
                                    id = 2131362703;
                                    CardView pagerView = (CardView) NullChecks.findChildViewById(2131362703, bindingView);
                                    if (pagerView != null) {
                                      id = 2131362707;
                                      ALinearLayout rightPanel = (ALinearLayout) NullChecks.findChildViewById(2131362707, bindingView);
                                      if (rightPanel != null) {
                                        id = 2131362708;
                                        ALinearLayout mainRow = (ALinearLayout) NullChecks.findChildViewById(2131362708, bindingView);
                                        if (mainRow != null) {
                                          id = 2131362727;
                                          ALinearLayout bodyPanel = (ALinearLayout) NullChecks.findChildViewById(2131362727, bindingView);
                                          if (bodyPanel != null) {
                                            id = 2131362777;
                                            ALinearLayout rowFour = (ALinearLayout) NullChecks.findChildViewById(2131362777, bindingView);
                                            if (rowFour != null) {
                                              id = 2131362811;
                                              ALinearLayout rowFive = (ALinearLayout) NullChecks.findChildViewById(2131362811, bindingView);
                                              if (rowFive != null) {
                                                id = 2131363025;
                                                ATextView primaryLabel = (ATextView) NullChecks.findChildViewById(2131363025, bindingView);
                                                if (primaryLabel != null) {
                                                  id = 2131363038;
                                                  ATextView secondaryLabel = (ATextView) NullChecks.findChildViewById(2131363038, bindingView);
                                                  if (secondaryLabel != null) {
                                                    id = 2131363051;
                                                    ATextView statusText = (ATextView) NullChecks.findChildViewById(2131363051, bindingView);
                                                    if (statusText != null) {
                                                      id = 2131363060;
                                                      ATextView tagText = (ATextView) NullChecks.findChildViewById(2131363060, bindingView);
                                                      if (tagText != null) {
                                                        // The root and all 26 views go into the binding in
                                                        // this exact order. Later code reads the binding
                                                        // through its own field names, some of which
                                                        // (rowTwo, rowOne, valueThree, divider) match no
                                                        // local here, so check the binding's fields when
                                                        // changing a view.
                                                        binding = new PagerViewBinding((LinearLayout) bindingView, bodyImage, captionText, errorText, editText, editText2, valueTwo, fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive, aboutText, footnote, div3, roundedImage, leftPanel, pagerView, rightPanel, mainRow, bodyPanel, rowFour, rowFive, primaryLabel, secondaryLabel, statusText, tagText);
                                                        setContentView((LinearLayout) bindingView);
                                                        // The color is resolved with a null theme.
                                                        ActivityNavigator.setStatusBarColor(this, getResources().getColor(2131099693, null));
                                                        EditProfilePresenter newPresenter = new EditProfilePresenter();
                                                        // Must be set before the offline branch, which calls
                                                        // showMessage through presenter.view.
                                                        newPresenter.view = this;
                                                        presenter = newPresenter;
                                                        // The loading indicator appears before the
                                                        // connectivity check, so it is shown in both the
                                                        // online and offline cases.
                                                        showLoading2();
                                                        // This local shadows the field, and both refer to
                                                        // the same presenter here.
                                                        EditProfilePresenter presenter = this.presenter;
                                                        // When offline, no request is sent and only a
                                                        // warning by resource id is shown. The rest of
                                                        // onCreate still runs, so the form is filled from
                                                        // stored data in either case.
                                                        if (!NetworkUtils.isOnline(this)) {
                                                          ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, AlertStyle.WARNING);
                                                        } else {
                                                          // enqueue is asynchronous, so the response reaches
                                                          // the presenter through MultiTargetApiCallback only
                                                          // after this method has returned and the form below
                                                          // has been filled.
                                                          Call<ApiResponse<ResponceAuthenticateNow>> authenticateNowCall = ModalDispatcher.getCurrentAdapter().getAuthenticateNowView();
                                                          // The Type taken from AuthenticateNowResponseType's
                                                          // b field goes to the callback together with the
                                                          // presenter.
                                                          Type type = new AuthenticateNowResponseType().b;
                                                          authenticateNowCall.enqueue(new MultiTargetApiCallback(presenter, type));
                                                        }
                                                        // countries becomes the same list object as FilterState.countries (filled by the splash), not a copy.
                                                        ArrayList arrayList = FilterState.countries;
                                                        countries = arrayList;
                                                        // Countries whose name matches the stored user's country
                                                        ArrayList<Country> matchingCountries = new ArrayList<>();
                                                        // The stored user JSON is read and parsed again on
                                                        // every pass. A missing CURRENT_USER entry gives
                                                        // null JSON, Gson returns null for it, and an empty
                                                        // User is used instead. The name comparison ignores
                                                        // case, so a stored "india" selects an entry named
                                                        // "India".
                                                        for (Object element : arrayList) {
                                                          Country country = (Country) element;
                                                          String name = country.getName();
                                                          Gson serializer = new Gson();
                                                          User storedUser = (User) serializer.fromJson(getSharedPreferences("authentic_detective", 0).getString("CURRENT_USER", null), new UserToken().b);
                                                          User user = storedUser == null ? new User() : storedUser;
                                                          if (StringUtils.equalsIgnoreCase(name, user.getUserCountry(), true)) matchingCountries.add(country);
                                                        }
                                                        // Only the first match is kept. With no match,
                                                        // selectedCountry keeps its previous value, which is
                                                        // null on a fresh activity.
                                                        if (!matchingCountries.isEmpty()) selectedCountry = matchingCountries.get(0);

                                                        // The layout is chosen by the IS_BUSINESS
                                                        // preference, while the fill step below chooses its
                                                        // data source by calling SessionHelper.isBusiness;
                                                        // these are two separate checks.
                                                        if (getSharedPreferences("authentic_detective", 0).getBoolean("IS_BUSINESS", false)) {
                                                          // These four binding views are made visible only
                                                          // here. For personal accounts they keep their layout
                                                          // visibility.
                                                          binding.rowFive.setVisibility(View.VISIBLE);
                                                          binding.rowTwo.setVisibility(View.VISIBLE);
                                                          binding.rootView.setVisibility(View.VISIBLE);
                                                          binding.rowOne.setVisibility(View.VISIBLE);
                                                          // The caption and hint are literal strings, not
                                                          // resources.
                                                          binding.captionText.setText("About Company");
                                                          ((AEditText) binding.fieldOne).setHint("Write something about company...");
                                                          // Cleared so that a country matched from the user
                                                          // profile never carries over; for business accounts
                                                          // the selection comes only from the stored
                                                          // business's country.
                                                          selectedCountry = null;
                                                          // Countries whose name matches the stored business's country
                                                          ArrayList<Country> matchingBusinessCountries = new ArrayList<>();
                                                          for (Country country : countries) {
                                                            String name = country.getName();
                                                            Gson serializer = new Gson();
                                                            // The same per-entry parse as in the user loop, this
                                                            // time from CURRENT_BUSINESS, with an empty Business
                                                            // when nothing is stored.
                                                            Business storedBusiness = (Business) serializer.fromJson(getSharedPreferences("authentic_detective", 0).getString("CURRENT_BUSINESS", null), new BusinessToken().b);
                                                            Business business = storedBusiness == null ? new Business() : storedBusiness;
                                                            if (StringUtils.equalsIgnoreCase(name, business.getBusinessCountryName(), true)) matchingBusinessCountries.add(country);
                                                          }
                                                          // Again only the first match is taken, and
                                                          // selectedCountry stays null when no entry matches.
                                                          if (!matchingBusinessCountries.isEmpty()) selectedCountry = matchingBusinessCountries.get(0);
                                                        }
                                                        // Sets statusText from selectedCountry. Both fill
                                                        // branches below set statusText again from the raw
                                                        // stored country name, so that stored text is what
                                                        // stays visible.
                                                        initScreen();
                                                        // Comes from SessionHelper, separately from the JSON
                                                        // parsed in the loops above.
                                                        User currentUser = SessionHelper.getCurrentUser(this);
                                                        ((AEditText) binding.valueThree).setText(currentUser.getUserName());
                                                        // The email goes into a text view, not an edit
                                                        // field.
                                                        binding.errorText.setText(currentUser.getUserEmail());
                                                        // A business account fills the form from the stored
                                                        // business. A personal account fills it from the
                                                        // user and leaves footnote, fieldThree, fieldTwo and
                                                        // tagText as the layout gives them.
                                                        if (SessionHelper.isBusiness(this)) {
                                                          Business business = SessionHelper.getCurrentBusiness(this);
                                                          ((AEditText) binding.footnote).setText(business.getBusinessWebsite());
                                                          ((AEditText) binding.fieldThree).setText(business.getBusinessName());
                                                          ((AEditText) binding.fieldOne).setText(business.getAboutBusiness());
                                                          ((AEditText) binding.valueFour).setText(business.getBusinessPhone());
                                                          ((AEditText) binding.fieldTwo).setText(business.getBusinessAddress());
                                                          binding.tagText.setText(business.getBusinessBrands());
                                                          binding.statusText.setText(business.getBusinessCountryName());
                                                          ((AEditText) binding.valueOne).setText(business.getInstagramUrl());
                                                          ((AEditText) binding.fieldFour).setText(business.getFacebookUrl());
                                                          ((AEditText) binding.divider).setText(business.getTwitterUrl());
                                                          ((AEditText) binding.valueTwo).setText(business.getMarketplaceUrl());
                                                          // buildRequest may return null. In that case nothing
                                                          // is loaded and rightPanel keeps its current image.
                                                          // The last argument is the drawable id that
                                                          // onRemoveProfileImage also uses.
                                                          RequestBuilder businessPictureRequest = ImageLoader.buildRequest(this, StorageTypes.BUSINESS_PROFILE, business.getBusinessProfile(), 2131231184);
                                                          if (businessPictureRequest != null) {
                                                            businessPictureRequest.E((AImageView) binding.rightPanel);
                                                          }
                                                          String businessCpver = business.getBusinessCover();
                                                          // The last argument matches the id that the cover
                                                          // branch of showImage gives Glide. A null request
                                                          // leaves leftPanel unchanged.
                                                          RequestBuilder businessCoverRequest = ImageLoader.buildRequest(this, StorageTypes.BUSINESS_COVER, businessCpver, 2131231099);
                                                          if (businessCoverRequest != null) {
                                                            businessCoverRequest.E((AImageView) binding.leftPanel);
                                                          }
                                                        } else {
                                                          // Personal pictures come from USER_PROFILE and
                                                          // USER_COVER storage, with the same drawable ids and
                                                          // null checks as the business branch.
                                                          String userProfile = currentUser.getUserPicture();
                                                          RequestBuilder userPictureRequest = ImageLoader.buildRequest(this, StorageTypes.USER_PROFILE, userProfile, 2131231184);
                                                          if (userPictureRequest != null) {
                                                            userPictureRequest.E((AImageView) binding.rightPanel);
                                                          }
                                                          String userCover = currentUser.getCover();
                                                          RequestBuilder userCoverRequest = ImageLoader.buildRequest(this, StorageTypes.USER_COVER, userCover, 2131231099);
                                                          if (userCoverRequest != null) {
                                                            userCoverRequest.E((AImageView) binding.leftPanel);
                                                          }
                                                          ((AEditText) binding.fieldOne).setText(currentUser.getAboutUser());
                                                          ((AEditText) binding.valueFour).setText(currentUser.getUserNumber());
                                                          String userCountry = currentUser.getUserCountry();
                                                          binding.statusText.setText(userCountry);
                                                          ((AEditText) binding.valueOne).setText(currentUser.getInstagramUrl());
                                                          String facebookUrl = currentUser.getFacebookUrl();
                                                          ((AEditText) binding.fieldFour).setText(facebookUrl);
                                                          ((AEditText) binding.divider).setText(currentUser.getTwitterUrl());
                                                          ((AEditText) binding.valueTwo).setText(currentUser.getMarketplaceUrl());
                                                        }
                                                        // Seven views share EditProfileClickListener, and
                                                        // each instance is told apart only by its index, 0
                                                        // to 6. A new view needs an index that no other view
                                                        // uses.
                                                        binding.rowFour.setOnClickListener(new EditProfileClickListener(this, 0));
                                                        binding.primaryLabel.setOnClickListener(new EditProfileClickListener(this, 1));
                                                        ((CardView) binding.pagerView).setOnClickListener(new EditProfileClickListener(this, 2));
                                                        binding.statusText.setOnClickListener(new EditProfileClickListener(this, 3));
                                                        binding.tagText.setOnClickListener(new EditProfileClickListener(this, 4));
                                                        ((AImageView) binding.bodyPanel).setOnClickListener(new EditProfileClickListener(this, 5));
                                                        binding.secondaryLabel.setOnClickListener(new EditProfileClickListener(this, 6));
                                                        // Returning here skips the throw below, which only a
                                                        // failed lookup can reach.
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
          }
        }
      }
    }
    // Reached when a required view is absent from the inflated layout
    String missingId2 = bindingView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its resource name for the message, and onCreate
    // ends with this exception before any presenter or listener is set up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
