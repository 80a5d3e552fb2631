/*
 * Loads the brand and category lists for the authentication screen and starts its image uploads,
 * reporting results to a view reached only through viewRef. loadBrandsAndCategories serves a
 * response already held in FilterState.authenticateResponse, warns when offline, and otherwise
 * shows loading and enqueues the request with an AuthenticateNowCallback. uploadImage hands the
 * URI to Uploader with an ImageUploadCallback in mode 0, which later adds the uploaded image to
 * the view or passes the URI back to its startUpload.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import navigation.ActivityNavigator;

import retrofit2.Call;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import app.upload.Uploader;

import network.NetworkUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;
import app.download.FilterState;

import s6.a_2;

public final class AuthenticatePresenter
extends ActivityNavigator {
    /**
     * A weak reference, so the presenter does not keep the view alive; every branch skips the view
     * call when get() returns null. It must be assigned before loadBrandsAndCategories runs,
     * because get() is called on it without a check.
     */
    public WeakReference viewRef;

    public final void loadBrandsAndCategories(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        ResponceAuthenticateNow response = FilterState.authenticateResponse;
        Reference viewReference = this.viewRef;
        // A stored response skips both the online check and the request. The reads below take the
        // static field again and fall back to an empty ResponceAuthenticateNow if it is null at
        // that moment.
        if (response != null) {
            AuthenticateView authenticateView = (AuthenticateView)viewReference.get();
            if (authenticateView != null) {
                ResponceAuthenticateNow brandsResponse = FilterState.authenticateResponse;
                ArrayList<Brand> brands = (brandsResponse == null ? new ResponceAuthenticateNow() : brandsResponse).getBrands();
                ResponceAuthenticateNow categoriesResponse = FilterState.authenticateResponse;
                authenticateView.showBrandsAndCategories(brands, (categoriesResponse == null ? new ResponceAuthenticateNow() : categoriesResponse).getCategories());
            }
            return;
        }
        // When offline, the warning goes through the view cast to BaseImagePickerActivity, so the
        // view must be that activity, and no request is made.
        if (!NetworkUtils.isOnline(context)) {
            AuthenticateView authenticateView = (AuthenticateView)viewReference.get();
            if (authenticateView != null) {
                AlertStyle style = AlertStyle.WARNING;
                ((BaseImagePickerActivity)authenticateView).showMessage(2131951918, style);
            }
            return;
        }
        AuthenticateView authenticateView = (AuthenticateView)viewReference.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity)authenticateView).showLoading();
        }
        // The call runs asynchronously; the callback gets this presenter and a value from the type
        // token, with selector 1.
        Call<ApiResponse<ResponceAuthenticateNow>> call = ModalDispatcher.getCurrentAdapter().getAuthenticateNowView();
        a_2 typeToken = new AuthenticateNowResponseType();
        call.enqueue(new AuthenticateNowCallback(this, typeToken.b, 1));
    }

    public final void uploadImage(Context context, Uri uri, LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl) {
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(uri, "images");
        // The URI is kept as the callback argument, so mode 0 can report the image on success and
        // hand the same URI back on failure.
        Uploader.upload(context, uri, StorageTypes.AUTHENTICATE, new ImageUploadCallback(this, 0, uri), false, lifecycleCoroutineScopeImpl);
    }
}
