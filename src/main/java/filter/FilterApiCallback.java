/*
 * Callback for one filter-screen API request that reports the outcome to the FilterPresenter's
 * view. For messages and the loader it casts the view to BaseImagePickerActivity, and for results
 * to FilterActivity. The index fixed at construction picks the branch in every override. With
 * index 0 the loading indicator is also dismissed on each outcome, while other values leave it
 * alone except on session errors. Successful data is written into list fields of FilterActivity
 * that FilterClickListener later hands to the selection dialogs.
 */
package filter;

import checks.NullChecks;

import text.FieldText;

import retrofit2.Call;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class FilterApiCallback extends APICallBack {

    // 0 dismisses the loader and fills countryList, otherwise fills brandList
    public final int index;
    public final FilterPresenter presenter;

    /**
     * Both branches store the same presenter and run the same non-null check on type, so index
     * only makes a difference in the callbacks; type is passed unchanged to APICallBack.
     */
    public FilterApiCallback(FilterPresenter presenter, Type type, int index) {
        super(type);
        this.index = index;

        if (index != 1) {
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
        } else {
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
        }
    }

    @Override
    public final void onError(ApiResponse apiResponse, int i3) {
        int kind = index;
        // Fallback text, kept only when the response has neither an additional message nor a
        // message.
        String errorMessage = "Something went wrong";
        FilterPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(apiResponse, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();

                // additionalMsg wins over message: with additionalMsg "A" and message "B" the user
                // sees "A"; with only message "B" they see "B"; with neither they see the
                // fallback.
                String additionalMsg = apiResponse.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = apiResponse.getMessage();
                    if (message != null) {
                        errorMessage = message;
                    }
                } else {
                    errorMessage = additionalMsg;
                }

                AlertStyle style = AlertStyle.ERROR;
                ((BaseImagePickerActivity) presenter.view).showDefaultMessage(errorMessage, style);
                break;

            // Same message choice as case 0, but the loading indicator is not dismissed on this
            // path.
            default:
                NullChecks.checkParameterNotNull(apiResponse, "response");

                FilterView view = presenter.view;
                String additionalMsg2 = apiResponse.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message2 = apiResponse.getMessage();
                    if (message2 != null) {
                        errorMessage = message2;
                    }
                } else {
                    errorMessage = additionalMsg2;
                }

                AlertStyle style2 = AlertStyle.ERROR;
                ((BaseImagePickerActivity) view).showDefaultMessage(errorMessage, style2);
                break;
        }
    }

    /**
     * A failure provides only the call and a Throwable, with no ApiResponse to read, so a fixed
     * server-error string resource is shown instead of response text.
     */
    @Override
    public final void onFail(Call apiCall, Throwable th) {
        int kind = index;
        FilterPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();

                AlertStyle style = AlertStyle.ERROR;
                ((BaseImagePickerActivity) presenter.view).showMessage(
                        R.string.err_mgs_server_error,
                        style
                );
                break;

            default:
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");

                FilterView view = presenter.view;
                AlertStyle style2 = AlertStyle.ERROR;
                ((BaseImagePickerActivity) view).showMessage(
                        R.string.err_mgs_server_error,
                        style2
                );
                break;
        }
    }

    /**
     * Connectivity problems show the internet-error string resource; only index 0 dismisses the
     * loader first.
     */
    @Override
    public final void onInternetError() {
        int kind = index;
        FilterPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                ((BaseImagePickerActivity) presenter.view).dismissLoading();

                AlertStyle style = AlertStyle.ERROR;
                ((BaseImagePickerActivity) presenter.view).showMessage(
                        R.string.internet_error,
                        style
                );
                break;

            default:
                FilterView view = presenter.view;

                AlertStyle style2 = AlertStyle.ERROR;
                ((BaseImagePickerActivity) view).showMessage(
                        R.string.internet_error,
                        style2
                );
                break;
        }
    }

    /**
     * Both branches are identical, so a session error dismisses the loader and calls showAppInfo
     * whatever the index.
     */
    @Override
    public final void onSessionError() {
        int kind = index;
        FilterPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showAppInfo();
                break;

            default:
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showAppInfo();
                break;
        }
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse, int i3) {
        int kind = index;
        FilterPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(apiResponse, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();

                // getData() may return null, and that case becomes an empty list, so neither
                // branch ever stores null in the activity field.
                ArrayList data = (ArrayList) apiResponse.getData();
                ArrayList items = data == null ? new ArrayList() : data;

                FilterActivity activity = (FilterActivity) presenter.view;
                // getClass() throws NullPointerException here if the view is null, before any
                // field is written.
                activity.getClass();
                // Items pass through FieldText.convert, and the result is copied into a new
                // ArrayList, so countryList does not share storage with what convert returned.
                activity.countryList = new ArrayList((Collection) FieldText.convert(29, items));
                break;

            default:
                NullChecks.checkParameterNotNull(apiResponse, "response");

                FilterView view = presenter.view;
                ArrayList data2 = (ArrayList) apiResponse.getData();
                ArrayList items2 = data2 == null ? new ArrayList() : data2;

                FilterActivity activity2 = (FilterActivity) view;
                activity2.getClass();
                // Unlike case 0, the response list is stored as it is, without conversion or
                // copying.
                activity2.brandList = items2;
                break;
        }
    }
}
