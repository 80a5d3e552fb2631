/*
 * Handles clicks for several Add Business screen controls with one listener class, and the index
 * fixed at construction picks the behaviour: open the country picker, open the brand picker, show
 * a brands hint, close the screen, or validate and submit the form. Picker results come back
 * through AddBusinessSelectionListener, which writes the chosen country and brands into the
 * activity's selectedCountry and filteredCountries fields. The submit branch later reads those
 * same fields and the form text from the activity's binding. Submission checks the form in a fixed
 * order and stops at the first problem, then checks connectivity. It then sends an asynchronous
 * registration request whose reply goes to ApiCallbackHandler along with the activity's presenter.
 */
package app.addbusiness.listeners;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.user.User;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;
import app.download.DialogUtils;

import text.StringUtils;

import collections.CollectionJoiner;

import api.ApiService;

import retrofit2.Call;

import app.ui.launchers.BaseImagePickerActivity;

public final class AddBusinessClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 to 3 map to the cases below and any other value submits the
     * form. It is fixed per instance, so each view gets its own listener.
     */
    public final int index;
    public final AddBusinessActivity activity;

    /**
     * Keeps a reference to the activity rather than copies of its values, so each click reads the
     * activity's fields as they are at that moment.
     */
    public AddBusinessClickListener(AddBusinessActivity addBusinessActivity, int i10 ){
        this.index = i10;
        this.activity = addBusinessActivity;
    }

    @Override
    public final void onClick( View view ) {

        int i = this.index;
        AddBusinessActivity activity = this.activity;
        switch( i ) {

            case 0: {
                /**
                 *  Opens country selection dialog containing all the countries
                 */

                NullChecks.checkNotNullParameter(activity, "this$0");
                ArrayList arrayList = activity.countries;

                // The prior choice is passed as a one-element list, and when nothing has been
                // chosen yet the picker gets an empty list rather than null.
                Country country = activity.selectedCountry;
                ImageLoader.showCountryPicker(activity
                        , arrayList
                        , country == null
                                ? new ArrayList<>()
                                : ArrayUtils.arrayListOf(new Country[]{country})
                        , false, false
                        , new AddBusinessSelectionListener( activity, 0 ));
                return;
            }

            case 1:

                /**
                 * Opens top selling brands selection dialog
                 * */


                NullChecks.checkNotNullParameter(activity, "this$0");
                // The chosen items come back to AddBusinessSelectionListener with index 1, which
                // replaces the activity's filteredCountries with them.
                ImageLoader.showBrandPicker(activity, activity.savedCountries, activity.filteredCountries, true, 3, new AddBusinessSelectionListener(activity, 1));
                return;

            case 2:
                /**
                 * shows alert dialog indicating to select top 3 brands
                 * */


                NullChecks.checkNotNullParameter(activity, "this$0");
                // Index 0 on both dialog listeners ends in dismiss(), so the alert only informs
                // and triggers no other action.
                DialogUtils.showAlert(activity, "Brands"
                        , "Please select up to 3 of your top selling brands"
                        , "Ok", new DialogButtonListener( 0 ), true, new DialogDismissListener(0));
                return;

            case 3:
                /**
                 * finishes the activity
                 * */

                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;

            default:


                NullChecks.checkNotNullParameter(activity, "this$0");
                // The presenter and binding are late-initialised properties; each null check
                // throws an uninitialized-property error, and the throw null that follows makes
                // sure execution cannot continue past that point.
                ViewDelegate presenter = activity.presenter;
                if( presenter == null ) {
                    NullChecks.throwUninitializedProperty("presenter");
                    throw null;
                }

                D_2 binding3 = activity.binding;
                if( binding3 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                String businessName = String.valueOf( ( ( AEditText ) binding3.e ).getText() );

                D_2 binding4 = activity.binding;
                if( binding4 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                String websiteUrl = String.valueOf( ( ( AEditText ) binding4.f ).getText() );

                D_2 binding5 = activity.binding;
                if( binding5 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                // The country label is trimmed before the blank check, while the business name and
                // website are used as typed.
                String country = StringUtils.trim( ( ( ATextView ) binding5.m ).getText().toString() ).toString();

                ArrayList brands = activity.filteredCountries;
                NullChecks.checkNotNullParameter(country, "country");
                NullChecks.checkNotNullParameter(brands, "brands");

                BaseImagePickerActivity target;
                String message;
                AlertStyle style;

                if( ActivityNavigator.isBlank( country ) ) {

                    style = AlertStyle.ERROR;
                    target = ( BaseImagePickerActivity ) presenter.view;
                    message = "Please select your country";
                    target.showDefaultMessage( message, style );

                    return;

                } else if( ! URLUtil.isValidUrl( websiteUrl ) ) {

                    style = AlertStyle.ERROR;
                    target = ( BaseImagePickerActivity ) presenter.view;
                    message = "Please enter a valid url";
                    target.showDefaultMessage( message, style );
                    return;

                } else if( ActivityNavigator.isBlank( businessName ) ) {

                    style = AlertStyle.ERROR;
                    target = ( BaseImagePickerActivity ) presenter.view;
                    message = "Please enter your business name";
                    target.showDefaultMessage( message, style );
                    return;

                } else if ( brands.isEmpty() ) {

                    // This check passes only once the brand picker callback has stored a non-empty
                    // selection in filteredCountries.
                    style = AlertStyle.ERROR;
                    target = ( BaseImagePickerActivity ) presenter.view;
                    message = "Please enter your brands";
                    target.showDefaultMessage( message, style );
                    return;
                }

                // After validation the presenter and the form values are read again from the
                // activity, and these fresh reads are what the request sends.
                ViewDelegate presenter2 = activity.presenter;
                if( presenter2 == null ) {
                    NullChecks.throwUninitializedProperty("presenter");
                    throw null;
                }

                D_2 binding6 = activity.binding;
                if( binding6 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                String businessName2 = String.valueOf( ( ( AEditText ) binding6.e ).getText() );

                D_2 binding7 = activity.binding;
                if( binding7 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                String country2 = StringUtils.trim( ( ( ATextView ) binding7.m ).getText().toString() ).toString();

                // Brands are sent as one comma-separated string of brand names built by
                // NAME_MAPPER_ALT; for example, two brands named A and B give "A,B".
                String brands2 =
                        CollectionJoiner.joinToString( activity.filteredCountries
                        , ",", null, null
                        , BrandNameMapper.NAME_MAPPER_ALT , 30 );

                D_2 binding8 = activity.binding;
                if( binding8 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                String url = String.valueOf( ( ( AEditText ) binding8.f ).getText() );

                NullChecks.checkNotNullParameter(country2, "country");
                // Without a connection only a warning is shown and nothing is sent; the loading
                // indicator is not started in this case.
                if( ! NetworkUtils.isConnected( activity ) ) {
                    AlertStyle warningStyle = AlertStyle.WARNING;
                    ( ( BaseImagePickerActivity ) presenter2.view ).showMessage(R.string.msg_connection, warningStyle );

                } else {
                    BaseImagePickerActivity target2 = ( BaseImagePickerActivity ) presenter2.view;
                    target2.showLoading2();
                    ApiService service = ModalDispatcher.getCurrentAdapter();
                    // Mode 0 is Context.MODE_PRIVATE. A missing session key yields the empty
                    // default, and the null check below also maps a stored null to empty, so
                    // registerBusiness always receives a non-null session id.
                    SharedPreferences sharedPref = activity.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
                    String sessionId = sharedPref.getString("SESSION_KEY", "");
                    if( sessionId == null ) {
                        sessionId = "";
                    }
                    Call< ApiResponse< User > > apiCall =
                            service.registerBusiness( sessionId, businessName2
                                    , url, country2
                                    , brands2 );

                    s6.a_2 userResposneToken =
                            new UserResponseToken();
                    // enqueue runs the call asynchronously through Retrofit and returns at once.
                    // The outcome is delivered to ApiCallbackHandler with index 0, so onClick
                    // itself never sees the response.
                    apiCall.enqueue( new ApiCallbackHandler( presenter2, userResposneToken.b, 0) );
                }

                return;
        }
    }
}
