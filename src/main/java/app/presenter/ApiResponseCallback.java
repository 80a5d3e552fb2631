/*
 * One callback class serves three request flows, chosen by the constructor and fixed in mode. Mode
 * 0 handles a response whose data is a Certificate and shows it in a dialog. Mode 1 is built
 * around an AnswersBuilder, and on success it sends a join-group request. Mode 2 handles a
 * response whose data is a question list, and opens the answer screen with it. Each overridden
 * outcome method switches on mode and casts target and payload to the types that constructor
 * accepted. Modes 0 and 1 report through an activity reached from the presenter's view field,
 * while mode 2 reports through a fragment read from the presenter's viewRef.
 */
package app.presenter;

import checks.NullChecks;

import text.StringUtils;

import network.NetworkUtils;

import retrofit2.Call;

import app.network.callback.MultiTargetApiCallback;

import helpers.ImageLoader;

import app.ui.launchers.BaseImagePickerActivity;

import app.ui.feedback.BaseFragment;

import app.download.AlertStyle;

import app.download.DialogDismissListener;

import app.forum.group.GroupFragment;

import app.forum.group.GroupView;

import app.forum2.GroupForumPresenter;

import app.answer.ui.JoinGroupPresenterHolder;

import app.answer.ui.JoinGroupResponseCallback;

import androidx.activity.result.ActivityResultLauncher;

import app.rpc.ModalDispatcher;

import api.ApiService;

import s6.a_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions.AnswerQuestionActivity;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ApiResponseCallback extends APICallBack {

    /**
     * Set only by the constructors, to 0, 1 or 2. Every switch sends any value other than 0 and 1
     * to the mode 2 branch.
     */
    public final int mode;
    /**
     * The presenter for the chosen mode: a SubscriptionPresenter, a JoinGroupPresenterHolder or a
     * GroupForumPresenter. Each handler casts it back by mode.
     */
    public final Object target;
    /**
     * Used to build the dialog in mode 0, to check connectivity and read preferences in mode 1,
     * and passed to joinGroup in mode 2.
     */
    public final Context context;
    /**
     * Holds the certificate number in mode 0, an AnswersBuilder in mode 1 and a group id
     * in mode 2; every cast of it depends on mode matching.
     */
    public final Object payload;

    /**
     * Mode 0: target's view receives the loading and message calls, context builds the dialog, and
     * coaNumber fills the dialog's number field.
     */
    public ApiResponseCallback(SubscriptionPresenter subscriptionView, InformationActivity informationActivity, String coaNumber, Type type) {
        super(type);
        this.mode = 0;
        this.target = subscriptionView;
        this.context = informationActivity;
        this.payload = coaNumber;
        // The check runs after super(type) because Java requires the super call first, so the
        // superclass has already received the value.
        NullChecks.checkNotNull(type);
    }
    /**
     * Mode 1: on success the builder's group id is read and a join request is sent for it through
     * the holder.
     */
    public ApiResponseCallback(JoinGroupPresenterHolder placeBid, AnswerQuestionActivity context, final AnswersBuilder answersBuilder, Type type) {
        super(type);
        this.mode = 1;
        this.target = placeBid;
        this.context = context;
        this.payload = answersBuilder;
        NullChecks.checkNotNull(type);
    }

    /**
     * Mode 2: a successful response opens the answer-question screen; on an API error the group id
     * (the payload) is passed to presenter.joinGroup instead.
     */
    public ApiResponseCallback(GroupForumPresenter presenter, Context context, String imageUrl, Type type) {
        super(type);
        this.mode = 2;
        this.target = presenter;
        this.context = context;
        this.payload = imageUrl;
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onSuccess(ApiResponse body, int apiStatusCode) {
        // Mode 0 shows a dialog, mode 1 sends a join request, and the default branch (only mode 2
        // reaches it) launches the answer screen.
        switch (mode) {
            case 0:
                SubscriptionPresenter view0 = (SubscriptionPresenter) target;
                NullChecks.checkNotNullParameter(body, "response");
                ((BaseImagePickerActivity) view0.view).dismissLoading();
                Certificate certificate = (Certificate)body.getData();

                // Missing data is replaced by an empty Certificate, so the getters below are
                // called on a real object rather than on null.
                if (certificate == null) {
                    certificate = new Certificate();
                }

                String coaName = certificate.productName();
                String coaDate = certificate.getDate();
                String coaResult = certificate.certificateType().getParam();
                String coaBrand = certificate.getDetail().brandName();
                // The preview image address is derived from the PDF link by replacing its .pdf
                // extension with .png.
                String coaImageUrl = StringUtils.replaceExtension(certificate.pdfLink(), ".pdf", ".png");
                String view1 = (String) payload;
                Context context0 = context;

                // These checks run after every value is read and before the dialog is built, so a
                // null field stops the branch before anything is shown.
                NullChecks.checkNotNullParameter(context0, "context");
                NullChecks.checkNotNullParameter(coaName, "name");
                NullChecks.checkNotNullParameter(coaDate, "date");
                NullChecks.checkNotNullParameter(coaResult, "result");
                NullChecks.checkNotNullParameter(coaBrand, "brand");
                NullChecks.checkNotNullParameter(view1, "coaNumber");

                Dialog dialog = new Dialog(context0);
                dialog.setContentView(R.layout.dialog_coa);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog takes full width and fits its height to its content, and its
                    // default window background is replaced by a transparent one.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCancelable(true);

                // Set data to views in the dialog layout
                ATextView tvCoaName = (ATextView) dialog.findViewById(R.id.tvCoaName);
                // Each view lookup is null-guarded, so a layout lacking one of these ids simply
                // leaves that field unset.
                if (tvCoaName != null) {
                    tvCoaName.setText(coaName);
                }
                ATextView tvCoaBrand = (ATextView) dialog.findViewById(R.id.tvCoaBrand);
                if (tvCoaBrand != null) {
                    tvCoaBrand.setText(coaBrand);
                }
                ATextView tvCoaDate = (ATextView) dialog.findViewById(R.id.tvCoaDate);
                if (tvCoaDate != null) {
                    tvCoaDate.setText(coaDate);
                }
                ATextView tvCoaResult = (ATextView) dialog.findViewById(R.id.tvCoaResult);
                if (tvCoaResult != null) {
                    tvCoaResult.setText(coaResult);
                }
                ATextView tvCoaNumber = (ATextView) dialog.findViewById(R.id.tvCoaNumber);
                if (tvCoaNumber != null) {
                    tvCoaNumber.setText(view1);
                }

                RequestBuilder prod_img = ImageLoader.load(context0, StorageTypes.PDF_THUMBNAIL, coaImageUrl, R.drawable.ic_placeholder);

                // The image loads into ivCoaImage only when ImageLoader returns a non-null
                // builder.
                if (prod_img != null) {
                    ImageView ivCoaImage = (ImageView) dialog.findViewById(R.id.ivCoaImage);
                    prod_img.into(ivCoaImage);
                }

                ATextView closeBtn3 = (ATextView) dialog.findViewById(R.id.tvDone);
                if (closeBtn3 != null) {
                    // The done button closes the dialog, and setCancelable(true) above also lets
                    // the back key close it.
                    closeBtn3.setOnClickListener(new DialogDismissListener(dialog, 0));
                }
                dialog.show();
                return;
            case 1:
                JoinGroupPresenterHolder view2 = (JoinGroupPresenterHolder) target;
                NullChecks.checkNotNullParameter(body, "response");
                AnswersBuilder answersBuilder1 = (AnswersBuilder) payload;
                // The group id becomes text, e.g. an id of 42 gives "42", which is the form passed
                // to joinGroup.
                String groupID = String.valueOf(answersBuilder1.getGroupID());
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(groupID, "groupId");

                // When offline, only the no_connectivity message is shown and no join request is
                // made.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ((BaseImagePickerActivity) view2.view).showMessage(R.string.no_connectivity, AlertStyle.ERROR);
                } else {
                    ApiService it0 = ModalDispatcher.getCurrentAdapter();
                    // Preferences are opened in mode 0 (private), and the SESSION_KEY entry
                    // supplies the session token sent with the request.
                    SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                    String sessionToken = prefs.getString("SESSION_KEY", "");
                    // The token falls back to an empty string both when the key is absent and if
                    // getString returns null, so joinGroup never receives null.
                    String token0 ="";
                    if (sessionToken!=null)
                    {
                        token0 = sessionToken;
                    }

                    // The join result goes to a MultiTargetApiCallback holding the same holder,
                    // not back to this object, so this callback's work ends once the request is
                    // enqueued.
                    Call<ApiResponse<ResponseJoinGroupRequest>> configHtmlString =  it0.joinGroup(token0,groupID);
                    a_2<ApiResponse<ResponseJoinGroupRequest>> typeToken0 = new JoinGroupResponseCallback();

                    configHtmlString.enqueue(new MultiTargetApiCallback(view2, typeToken0.b));
                }
                return;
            default:
                GroupForumPresenter presenter = (GroupForumPresenter) target;
                NullChecks.checkNotNullParameter(body, "response");
                // viewRef is read once to hide loading and again to act on the result. Each read
                // may return null and is checked separately.
                GroupView loadingView = (GroupView) presenter.viewRef.get();
                if (loadingView != null) {
                    ((BaseFragment) loadingView).hideLoading();
                }
                GroupView view5 = (GroupView) presenter.viewRef.get();
                if (view5 != null) {
                    ArrayList data = (ArrayList) body.getData();
                    // Null data becomes an empty list, so the answer screen always receives a
                    // question list.
                    ArrayList questionsList = data == null ? new ArrayList<>() : data;
                    GroupFragment fragment = (GroupFragment) view5;
                    Bundle bundle = new Bundle();
                    // The fragment's group profile and the question list go to
                    // AnswerQuestionActivity as serializable extras, launched through the
                    // fragment's result launcher.
                    bundle.putSerializable("GROUP_PROFILE_EXTRAS", fragment.groupProfile);
                    bundle.putSerializable("GROUP_QUESTIONS_EXTRAS", questionsList);
                    ActivityResultLauncher activityResultLauncher = fragment.resultLauncher;
                    if (activityResultLauncher != null) {
                        NullChecks.launchActivity(fragment, AnswerQuestionActivity.class, activityResultLauncher, bundle);
                    } else {
                        // A null launcher raises the uninitialized-property error under the name
                        // submitAnswersLauncher, and no screen is launched.
                        NullChecks.throwUninitializedPropertyAccessException("submitAnswersLauncher");
                    }
                }
        }
    }

    @Override
    public final void onInternetError() {
        // Every mode clears its loading indicator before showing no_connectivity. Mode 2 reaches
        // its fragment through viewRef, while the other modes use the presenter's view.
        switch (mode) {
            case 0:
                SubscriptionPresenter view0 = (SubscriptionPresenter) target;
                ((BaseImagePickerActivity) view0.view).dismissLoading();
                ((BaseImagePickerActivity) view0.view).showMessage(R.string.no_connectivity, AlertStyle.ERROR);
                return;
            case 1:
                JoinGroupPresenterHolder view1 = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) view1.view).dismissLoading();
                ((BaseImagePickerActivity) view1.view).showMessage(R.string.no_connectivity, AlertStyle.ERROR);
                return;
            default:
                GroupForumPresenter presenter = (GroupForumPresenter) target;
                GroupView loadingView = (GroupView) presenter.viewRef.get();
                if (loadingView != null) {
                    ((BaseFragment) loadingView).hideLoading();
                }
                GroupView view2 = (GroupView) presenter.viewRef.get();
                if (view2 != null) {
                    ((BaseFragment) view2).showErrorMessage(R.string.no_connectivity, AlertStyle.ERROR, false);
                }
        }
    }

    @Override
    public final void onFail(Call reque, Throwable t) {
        // This follows the same pattern as onInternetError but shows error_message instead. The
        // call and throwable are only null-checked, never inspected.
        switch (mode) {
            case 0:
                SubscriptionPresenter presenter = (SubscriptionPresenter) target;
                NullChecks.checkNotNullParameter(reque, "all");
                NullChecks.checkNotNullParameter(t,  "t");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showMessage(R.string.error_message, AlertStyle.ERROR);
                return;
            case 1:
                JoinGroupPresenterHolder holder = (JoinGroupPresenterHolder) target;
                NullChecks.checkNotNullParameter(reque, "all");
                NullChecks.checkNotNullParameter(t,  "t");
                ((BaseImagePickerActivity) holder.view).dismissLoading();
                ((BaseImagePickerActivity) holder.view).showMessage(R.string.error_message, AlertStyle.ERROR);
                return;
            default:
                GroupForumPresenter groupPresenter = (GroupForumPresenter) target;
                NullChecks.checkNotNullParameter(reque, "all");
                NullChecks.checkNotNullParameter(t, "t");
                GroupView loadingView = (GroupView) groupPresenter.viewRef.get();
                if (loadingView != null) {
                    ((BaseFragment) loadingView).hideLoading();
                }
                GroupView view2 = (GroupView) groupPresenter.viewRef.get();
                if (view2 != null) {
                    ((BaseFragment) view2).showErrorMessage(R.string.error_message, AlertStyle.ERROR, false);
                }
        }
    }

    @Override
    public final void onSessionError() {
        // After loading is cleared, modes 0 and 1 call showAppInfo on the activity, while mode 2
        // calls showSessionError on the fragment.
        switch (mode) {
            case 0:
                SubscriptionPresenter presenter = (SubscriptionPresenter) target;
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showAppInfo();
                return;
            case 1:
                JoinGroupPresenterHolder holder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) holder.view).dismissLoading();
                ((BaseImagePickerActivity) holder.view).showAppInfo();
                return;
            default:
                GroupForumPresenter view0 = (GroupForumPresenter) target;
                GroupView loadingView = (GroupView) view0.viewRef.get();
                if (loadingView != null) {
                    ((BaseFragment) loadingView).hideLoading();
                }
                GroupView view1 = (GroupView) view0.viewRef.get();
                if (view1 != null) {
                    ((BaseFragment) view1).showSessionError();
                }
        }
    }

    @Override
    public final void onError(ApiResponse response, int apiStatusCode) {
        switch (this.mode) {
            case 0:
                SubscriptionPresenter presenter = (SubscriptionPresenter) this.target;
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                // The message is chosen in order: the additional message, then the message, then a
                // fixed text. E.g. an additional message of null and a message of "Invalid" shows
                // "Invalid", and both null shows "Something went wrong".
                String responseMsg0 = response.getAdditionalMsg();
                String errorMsg00 = "Something went wrong";
                if (responseMsg0 == null) {
                    String payload0 = response.getMessage();
                    responseMsg0 = payload0 != null ? payload0 : errorMsg00;
                }
                ((BaseImagePickerActivity) presenter.view).showDefaultMessage(responseMsg0, AlertStyle.ERROR);
                return;
            case 1:
                JoinGroupPresenterHolder complete = (JoinGroupPresenterHolder) this.target;
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) complete.view).dismissLoading();
                // The same fallback order as in mode 0 applies here.
                String responseMsg1 = response.getAdditionalMsg();
                String errorMsg01 = "Something went wrong";
                if (responseMsg1 == null) {
                    String payload1 = response.getMessage();
                    responseMsg1 = payload1 != null ? payload1 : errorMsg01;
                }
                ((BaseImagePickerActivity) complete.view).showDefaultMessage(responseMsg1, AlertStyle.ERROR);
                return;
            default:
                GroupForumPresenter presenter2 = (GroupForumPresenter) this.target;
                // Mode 2 shows no error here; a group whose questions cannot be had is joined directly.
                NullChecks.checkNotNullParameter(response, "response");
                // Mode 2's payload is the String given to the third constructor, so this cast
                // holds.
                String payload2 = (String) this.payload;
                presenter2.joinGroup(this.context, payload2);
        }
    }
}
