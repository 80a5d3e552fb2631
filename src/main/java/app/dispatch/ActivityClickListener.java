/*
 * Handles two kinds of clicks for an AddMorePhotosActivity, chosen by the kind given at
 * construction. Kind 0 opens the activity's image picker dialog. Any other kind looks up the
 * uploaded-image record for each image Uri in the activity's adapter and joins the records' UUIDs
 * into one comma-separated string. It sends that string, the certificate query id and the stored
 * session key to one of two endpoints, chosen by the query's more-images flag. Before a request is
 * queued, the presenter's view, reached through a reference, gets either a no-internet warning or
 * a loading indicator.
 */
package app.dispatch;

import app.authenticate.listeners.AuthenticatePresenter;
import app.authenticate.listeners.AuthenticateView;
import app.authenticate.listeners.ForumAdapter;
import app.authenticate.listeners.ObjectResponseType;
import app.authenticate.listeners.ObjectResponseTypeB;
import app.authenticate.listeners.TextResultCallback;
import app.download.AlertStyle;
import collections.CollectionJoiner;
import app.readonly.ListUtils;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import retrofit2.Call;

import api.ApiService;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.addMorePhotos.AddMorePhotosActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;

import checks.NullChecks;

import network.NetworkUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

import s6.a_2;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses what onClick does: 0 opens the picker and every other value submits the images.
     */
    public final int kind;
    public final AddMorePhotosActivity activity;

    public ActivityClickListener(AddMorePhotosActivity addMorePhotosActivity, int i) {
        this.kind = i;
        this.activity = addMorePhotosActivity;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        int i = this.kind;
        AddMorePhotosActivity addMorePhotosActivity = this.activity;
        switch (i) {
            case 0: {
                NullChecks.checkNotNullParameter(addMorePhotosActivity, "this$0");
                // The numeric arguments go to the picker dialog unchanged, and kind 0 does nothing
                // else.
                BaseImagePickerActivity.showPickerDialog(addMorePhotosActivity, false, 1, 30, 5);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(addMorePhotosActivity, "this$0");
                ForumAdapter forumAdapter = addMorePhotosActivity.adapter;
                // A null adapter is reported through throwUninitializedProperty, and the throw
                // null that follows ends the click there in any case; query and presenter are
                // guarded the same way below.
                if (forumAdapter == null) {
                    NullChecks.throwUninitializedProperty("adapter");
                    throw null;
                }
                Iterable iterable = forumAdapter.getItems();
                // The list is presized from the adapter items and filled in the adapter's item
                // order, so the UUID string follows that order too.
                ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Uri image = (Uri) it.next();
                    // Linear search of uploadedImages for each adapter Uri: n adapter items and m
                    // uploaded images cost up to n times m comparisons. obj ends as the first
                    // record whose Uri equals the image, or null when none does.
                    Iterator it2 = addMorePhotosActivity.uploadedImages.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (NullChecks.areEqual(((UploadedImagesModel) obj).getUri(), image)) {
                            break;
                        }
                    }
                    arrayList.add((UploadedImagesModel) obj);
                }
                // UUID_EXTRACTOR turns each record into its UUID and the results are joined with
                // commas, so records with UUIDs u1 and u2 give "u1,u2". The same string is the
                // images argument of the request and is also handed to the callback.
                String imageUuids = CollectionJoiner.join(CollectionJoiner.snapshot(arrayList), ",", null, null, FormatterFunctions.UUID_EXTRACTOR, 30);
                CertificateQuery query = addMorePhotosActivity.certificateQuery;
                if (query == null) {
                    NullChecks.throwUninitializedProperty("query");
                    throw null;
                }
                // Fallback session key: it stays empty when the preference lookup returns null.
                String str = "";
                // Both branches differ only in endpoint, response type and callback kind:
                // requestMoreImages with kind 1 when more images were requested, else
                // updateQueryImages (adds images) with kind 0.
                if (query.isRequestedMoreImages()) {
                    AuthenticatePresenter authenticatePresenter = addMorePhotosActivity.presenter;
                    if (authenticatePresenter == null) {
                        NullChecks.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    CertificateQuery query2 = addMorePhotosActivity.certificateQuery;
                    if (query2 == null) {
                        NullChecks.throwUninitializedProperty("query");
                        throw null;
                    }
                    // The numeric query id is sent as a string; query2 re-reads the same field
                    // that was already checked above.
                    String authenticateId = String.valueOf(query2.id());
                    NullChecks.checkNotNullParameter(authenticateId, "authenticateID");
                    // Connectivity is checked before anything is sent: when offline, only the
                    // warning is shown and no call is queued.
                    boolean isOnline = NetworkUtils.isConnected(addMorePhotosActivity);
                    Reference viewReference = authenticatePresenter.viewRef;
                    if (!isOnline) {
                        AuthenticateView authenticateView = (AuthenticateView) viewReference.get();
                        if (authenticateView != null) {
                            ((BaseImagePickerActivity) authenticateView).showMessage(R.string.msg_no_internet, AlertStyle.WARNING);
                        }
                    } else {
                        // viewRef holds the view through a java.lang.ref.Reference, so get()
                        // returns null once the referent is cleared. The UI call is then skipped,
                        // but the request is still queued.
                        AuthenticateView authenticateView2 = (AuthenticateView) viewReference.get();
                        if (authenticateView2 != null) {
                            ((BaseImagePickerActivity) authenticateView2).showLoading2();
                        }
                        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                        // The session key is read from the private "authentic_detective"
                        // preferences on every click (mode 0 is MODE_PRIVATE), with "" as the
                        // default.
                        SharedPreferences sharedPreferences = addMorePhotosActivity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string != null) {
                            str = string;
                        }
                        Call<ApiResponse<Object>> apiCallRequestMoreImages = currentAdapter.requestMoreImages(str, authenticateId, imageUuids);
                        a_2 typeToken = new ObjectResponseTypeB();
                        // enqueue runs the call asynchronously, and TextResultCallback handles the
                        // response with the presenter and the joined UUIDs; the token's b field is
                        // passed along unchanged.
                        apiCallRequestMoreImages.enqueue(new TextResultCallback(authenticatePresenter, imageUuids, typeToken.b, 1));
                    }
                } else {
                    AuthenticatePresenter authenticatePresenter2 = addMorePhotosActivity.presenter;
                    if (authenticatePresenter2 == null) {
                        NullChecks.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    CertificateQuery query3 = addMorePhotosActivity.certificateQuery;
                    if (query3 == null) {
                        NullChecks.throwUninitializedProperty("query");
                        throw null;
                    }
                    String authenticateId = String.valueOf(query3.id());
                    NullChecks.checkNotNullParameter(authenticateId, "authenticateID");
                    // Same connectivity gate as the other branch, so offline clicks here also
                    // queue nothing.
                    boolean isOnline = NetworkUtils.isConnected(addMorePhotosActivity);
                    Reference viewReference = authenticatePresenter2.viewRef;
                    if (!isOnline) {
                        AuthenticateView authenticateView = (AuthenticateView) viewReference.get();
                        if (authenticateView != null) {
                            ((BaseImagePickerActivity) authenticateView).showMessage(R.string.msg_no_internet, AlertStyle.WARNING);
                        }
                    } else {
                        AuthenticateView authenticateView2 = (AuthenticateView) viewReference.get();
                        if (authenticateView2 != null) {
                            ((BaseImagePickerActivity) authenticateView2).showLoading2();
                        }
                        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = addMorePhotosActivity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string != null) {
                            str = string;
                        }
                        // Session handling is the same as in the other branch, so a change to key
                        // lookup has to be made in both places.
                        Call<ApiResponse<Object>> apiCallAddMoreImages = currentAdapter.updateQueryImages(str, authenticateId, imageUuids);
                        a_2 typeToken = new ObjectResponseType();
                        apiCallAddMoreImages.enqueue(new TextResultCallback(authenticatePresenter2, imageUuids, typeToken.b, 0));
                    }
                }
                return;
            }
        }
    }
}
