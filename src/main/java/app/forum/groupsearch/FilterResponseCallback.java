/*
 * Receives the outcome of API calls made for the group filter screen and shows it on the
 * presenter's view. The kind field picks the response shape: kind 0 treats the data as a list of
 * brands, and any other kind treats it as ResponsePostAdditionalProperties carrying brands,
 * categories and countries. Every callback dismisses the loading indicator first, then either
 * shows an error or fills the lists on GroupFilterActivity. The view is cast to
 * BaseImagePickerActivity, and in onSuccess to GroupFilterActivity, so presenter.view must be that
 * activity or a ClassCastException follows. The type handed to APICallBack must fit the kind,
 * because onSuccess casts getData to match it.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import text.FieldText;

import app.ui.launchers.BaseImagePickerActivity;

import app.download.AlertStyle;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class FilterResponseCallback extends APICallBack {
    public final int kind;
    public final GroupSearchPresenter presenter;

    /**
     * kind is fixed here and read by every callback below, so one instance always handles a single
     * response shape; type reaches the superclass before checkNotNull rejects a null.
     */
    public FilterResponseCallback(GroupSearchPresenter groupSearchPresenter, Type type, int kind) {
        super(type);
        this.kind=kind;
        this.presenter=groupSearchPresenter;
        Intrinsics.checkNotNull(type);
    }


    @Override
    public final void onError(final ApiResponse response,int result) {
        // Fallback shown when the response carries neither an additional message nor a message.
        final String msg="Something went wrong";

        // Both branches are identical: additionalMsg wins over message, e.g. additionalMsg null
        // and message "Invalid" shows "Invalid", and both null shows the fallback.
        switch (this.kind){

            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
        ((BaseImagePickerActivity) presenter.view).dismissLoading();
                final String message11 = response.getAdditionalMsg();
                String fMessage=msg;
                if (message11 != null) {
                    fMessage = message11;
                } else {
                    final String string = response.getMessage();
                    if (string != null) {
                        fMessage = string;
                    }
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(fMessage, AlertStyle.ERROR);
                return;









            default:

                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                final String message1 = response.getAdditionalMsg();
                String finalMsg=msg;
                if (message1 != null) {
                    finalMsg = message1;
                } else {
                    final String string = response.getMessage();
                    if (string != null) {
                        finalMsg = string;
                    }
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(finalMsg, AlertStyle.ERROR);





        }



    }

    @Override
    public final void onFail(final Call apiCall,Throwable t) {
        // Both branches dismiss loading and show the same numeric message whatever the throwable
        // is; the call and throwable are only checked for null.
        switch (this.kind){

            case 0:

                Intrinsics.checkNotNullParameter(apiCall, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;












            default:



                Intrinsics.checkNotNullParameter(apiCall, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131952112, AlertStyle.ERROR);








        }



    }

    @Override
    public final void onInternetError() {


        // Same steps in both branches as onFail, with a different message number, so a lost
        // connection reads differently from a failed call.
        switch (this.kind){

            case 0:

                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131951918, AlertStyle.ERROR);



                return;











            default:

                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131951918, AlertStyle.ERROR);



        }


    }




    @Override
    public final void onSessionError() {

        // An expired session dismisses loading and then calls showAppInfo instead of showing an
        // error message, in either branch.
        switch (this.kind){
            case 0:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
                return;


            default:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
        }

    }






    @Override
    public final void onSuccess(final ApiResponse response, int min) {

        // kind 0 fills only brandList; any other kind fills brandList, categoryList and
        // countryList from one response.
        switch (this.kind){

            case 0: {
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // The unchecked cast trusts the response type; null data becomes an empty list so
                // brandList is never left null.
                Object data = response.getData();
                ArrayList<Brand> all = (ArrayList<Brand>) data;
                if(all==null){
                    all=new ArrayList<>();
                }






                final GroupFilterActivity instance222 = (GroupFilterActivity) this.presenter.view;
                // getClass is called only for its side effect of throwing NullPointerException
                // when the view is null.
                instance222.getClass();
                // The result is wrapped in a new ArrayList, so brandList is a list object distinct
                // from the one in the response.
                instance222.brandList = new ArrayList<>((Collection) FieldText.copyOf(21, all));
                return;
            }












            default: {

                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // Starts as an empty list and is replaced only when both the properties and their
                // brands are non-null.
                ArrayList<Brand> arrayList1 = new ArrayList<>();
                Object data1 = response.getData();
                ResponsePostAdditionalProperties data12 = (ResponsePostAdditionalProperties) data1;
                ArrayList<Brand> brands;
                if (data12 != null && (brands = data12.getBrands()) != null) {
                    arrayList1 = brands;
                }
                ArrayList<Brand> arrayList2 = arrayList1;
                final GroupFilterActivity instance22 = (GroupFilterActivity) this.presenter.view;
                // Same null guard and new ArrayList wrapping as the kind 0 branch, so both kinds
                // leave brandList in the same form.
                instance22.getClass();
                instance22.brandList = new ArrayList<>((Collection) FieldText.copyOf(21, arrayList2));
                ArrayList<Category> all = new ArrayList<>();

                // Retrieve data safely
                Object data2 = response.getData();
                // getData is read again and cast again; it is the same object as for brands, so a
                // null there yields empty categories and countries too.
                ResponsePostAdditionalProperties properties = (ResponsePostAdditionalProperties) data2;

                // Safely access categories if they exist
                ArrayList<Category> categories;
                if (properties != null && (categories = properties.getCategories()) != null) {
                     all = categories;
                } else {
                    all = new ArrayList<>();  // Default to an empty list to prevent null issues
                }

                // No new ArrayList is made here, unlike brandList, so categoryList is the list
                // object the properties returned.
                GroupFilterActivity instance2 = (GroupFilterActivity) this.presenter.view;

                instance2.categoryList = all;


                // Countries follow the same rule: an empty list unless properties and countries
                // are both non-null, then assigned without a new ArrayList.
                ArrayList<Country> all23 = new ArrayList<>();
                final Object data23 = response.getData();
                final ResponsePostAdditionalProperties responsePostAdditionalProperties2 = (ResponsePostAdditionalProperties) data23;
                ArrayList<Country> countries2;
                if (responsePostAdditionalProperties2 != null && (countries2 = responsePostAdditionalProperties2.getCountries()) != null) {
                    all23 = countries2;
                }
                final GroupFilterActivity instance23 = (GroupFilterActivity) this.presenter.view;
                instance23.countryList = all23;
            }

        }



    }
    }
