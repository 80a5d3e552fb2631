/*
 * Bundles several unrelated callbacks into one single-argument Kotlin function, where the kind
 * fixed at construction decides how the argument is read and what first and second hold. invoke
 * casts the argument by kind: kind 0 and any kind outside 1 to 5 pass a Throwable to onFailure,
 * kinds 1 and 2 pass a String to onText, kind 3 handles a reCAPTCHA task result, kind 4 a feed
 * post menu option and kind 5 a downloaded certificate stream. onFailure either resolves a future
 * or forwards second to a sink, and onText sends a status update over the API. The fields are
 * final, so one instance always takes the same branch.
 */
package app.handlers;

import checks.NullChecks;

import app.feed.FeedAdapter;
import app.feed.PostViewHolder;

import kotlin.Unit;

import app.recaptcha.RecaptchaToken;
import app.recaptcha.TaskResult;

import app.verification.RecaptchaResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.firestore.internal.PostDelayedRunnable;

import app.suppliers.ValueSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.api.callbacks.CheckOutResponseToken;
import app.api.callbacks.MultiScreenApiCallback;
import app.api.callbacks.RequestCardViewModel;

import valuation.CheckOutResponseType;
import valuation.RequestValuationPresenter;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseCheckOut;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

import listeners.CommentActionListener;

import retrofit2.Call;

import app.sinks.ResultSink;

import utils.ArrayUtils;
import network.NetworkUtils;

import api.ApiService;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;
import app.download.CertificateDownloader;

import s6.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import app.futures.FutureWrapper;
import app.futures.ResolvableFuture;

/**
 * The arity of 1 passed to Lambda matches the single argument invoke takes; first and second must
 * be the classes the chosen kind casts them to, or invoke throws ClassCastException.
 */
public final class ResultHandler extends Lambda implements Function1 {
    /**
     * kind selects the branch in invoke, onFailure and onText; first and second are the two
     * captured values, e.g. a ResolvableFuture and a ValueSupplier for kind 0, or a File and a
     * CertificateDownloader for kind 5.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandler(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns Unit, the Kotlin void value, so callers get no result from this
        // function.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onFailure((Throwable) arg);
                return unit;
            // Kinds 1 and 2 share onText, which tells them apart by kind again.
            case 1:
                onText((String) arg);
                return unit;
            case 2:
                onText((String) arg);
                return unit;
            case 3: {
                // The argument must be a TaskResult whose result is a RecaptchaResult; only
                // whether the token is present is logged, and the delayed action is scheduled
                // either way, even when the token is null.
                RecaptchaToken recaptchaToken = ((RecaptchaResult) ((TaskResult) arg).result).token;
                Log.d("RECAPTCHA_TOKEN", recaptchaToken != null ? "received" : "null");
                // A Handler on the activity's main looper runs the Function0 in second on the UI
                // thread 500 ms later, wrapped in a PostDelayedRunnable.
                new Handler(((SignUpActivity) first).getMainLooper()).postDelayed(new PostDelayedRunnable(13, (Function0) second), 500L);
                return unit;
            }
            case 4: {
                OptionType optionType = (OptionType) arg;
                NullChecks.checkParameter(optionType, "option");
                FeedAdapter feedAdapter = (FeedAdapter) first;
                PostViewHolder postViewHolder = (PostViewHolder) second;
                // Each listed option looks up the feed item at the holder's c() value, substitutes
                // an empty Post when the item has none so the listener never receives null, and
                // reports that same value, an option-specific integer code and the post to
                // postClickListener; options not listed do nothing.
                switch (optionType) {
                    case REPORT_POST: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 38, post);
                        return unit;
                    }
                    case EDIT: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 52, post);
                        return unit;
                    }
                    case PIN_POST: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 47, post);
                        return unit;
                    }
                    case DELETE_POST: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 37, post);
                        return unit;
                    }
                    case BAN_USER: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 55, post);
                        return unit;
                    }
                    case UNPIN_POST: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 47, post);
                        return unit;
                    }
                    case MARK_SOLD: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 56, post);
                        return unit;
                    }
                    case MARK_UN_SOLD: {
                        CommentActionListener listener = feedAdapter.postClickListener;
                        FeedItem feedItem = (FeedItem) feedAdapter.items.get(postViewHolder.c());
                        Post post = feedItem.getPost();
                        if (post == null) {
                            post = new Post();
                        }
                        listener.onItemClick(postViewHolder.c(), 57, post);
                        return unit;
                    }
                    default:
                        return unit;
                }
            }
            case 5: {
                InputStream inputStream = (InputStream) arg;
                try {
                    // Opening the stream creates or truncates the target file, so a null input
                    // stream still leaves an empty file and is reported as a success.
                    FileOutputStream fileOutputStream = new FileOutputStream((File) first);
                    if (inputStream != null) {
                        ArrayUtils.copy(inputStream, fileOutputStream);
                    }
                    fileOutputStream.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    ((CertificateDownloader) second).dismissDialog();
                    // The dialog is dismissed before either listener runs; successListener is
                    // static and optional, and receives a file URI built from the copied file.
                    Function1 onDownloadCompleted = CertificateDownloader.successListener;
                    if (onDownloadCompleted != null) {
                        onDownloadCompleted.invoke(Uri.fromFile((File) first));
                    }
                } catch (Exception e) {
                    // Any exception while opening, copying or closing ends here, and the error
                    // listener gets a localized generic message rather than the exception itself.
                    e.printStackTrace();
                    ((CertificateDownloader) second).dismissDialog();
                    Function1 onDownloadFailed = CertificateDownloader.errorListener;
                    if (onDownloadFailed != null) {
                        Context context = CertificateDownloader.context;
                        if (context == null) {
                            // If throwUninitialized returns, throw null raises a
                            // NullPointerException, so this branch never falls through to
                            // getString with a null context.
                            NullChecks.throwUninitialized("context");
                            throw null;
                        }
                        String string = context.getString(R.string.somethingwentwrong);
                        NullChecks.checkValue(string, "getString(...)");
                        onDownloadFailed.invoke(string);
                    }
                }
                return unit;
            }
            // Any kind outside 0 to 5 also goes to onFailure, so its argument must be a Throwable
            // or null.
            default:
                onFailure((Throwable) arg);
                return unit;
        }
    }

    /**
     * Kind 0 completes the ResolvableFuture in first from the throwable or from second; every
     * other kind ignores the throwable and sends second to the ResultSink in first.
     */
    public final void onFailure(Throwable throwable) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // A null throwable means success: complete with the supplied value.
                if (throwable != null) {
                    // Cancellation is tested first so a cancelled upstream cancels the delegate,
                    // with interruption allowed, instead of being recorded as a failure.
                    boolean cancelled = throwable instanceof CancellationException;
                    ResolvableFuture resolvableFuture = (ResolvableFuture) first;
                    if (cancelled) {
                        // attempted is set whether or not the delegate accepts the outcome; tag,
                        // future and cancellation are cleared only when the delegate call returns
                        // true, and a null future leaves them as they are.
                        resolvableFuture.attempted = true;
                        FutureWrapper future = resolvableFuture.future;
                        if (future != null && future.delegate.cancel(true)) {
                            resolvableFuture.tag = null;
                            resolvableFuture.future = null;
                            resolvableFuture.cancellation = null;
                        }
                    } else {
                        resolvableFuture.attempted = true;
                        FutureWrapper future = resolvableFuture.future;
                        if (future != null && future.delegate.setException(throwable)) {
                            resolvableFuture.tag = null;
                            resolvableFuture.future = null;
                            resolvableFuture.cancellation = null;
                        }
                    }
                } else {
                    ResolvableFuture resolvableFuture = (ResolvableFuture) first;
                    // The supplier runs before attempted is set, so if get throws, the future is
                    // left unattempted and untouched.
                    Object value = ((ValueSupplier) second).get();
                    resolvableFuture.attempted = true;
                    FutureWrapper future = resolvableFuture.future;
                    if (future != null && future.delegate.set(value)) {
                        resolvableFuture.tag = null;
                        resolvableFuture.future = null;
                        resolvableFuture.cancellation = null;
                    }
                }
                return;
            // The throwable is not used here; second is sent as it is.
            default:
                ((ResultSink) first).send(second);
                return;
        }
    }

    /**
     * Both branches need the network, show the loader only after connectivity is confirmed, and
     * send the request with enqueue, so the outcome arrives through MultiScreenApiCallback rather
     * than a return value; kind 1 posts an authenticity card update from a RequestCardViewModel
     * and every other kind a valuation update from a RequestValuationPresenter.
     */
    public final void onText(String text) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                FragmentActivity fragmentActivity = (FragmentActivity) second;
                NullChecks.checkParameter(text, "it");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) first;
                String phoneNumber = requestCardViewModel.message;
                // When offline, an error message is shown and the method returns before the loader
                // appears or the API is touched, so no request is queued.
                if (!NetworkUtils.isConnected(fragmentActivity)) {
                    AlertStyle alertStyle = AlertStyle.ERROR;
                    ((BaseImagePickerActivity) requestCardViewModel.view).showMessage(R.string.nointernet, alertStyle);
                    return;
                }
                ((BaseImagePickerActivity) requestCardViewModel.view).showLoading2();
                ApiService api = ModalDispatcher.getCurrentAdapter();
                // Mode 0 is the private mode; a missing session key reads as the empty string, and
                // the null check in the call keeps null from reaching the API.
                SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");
                String string = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<ResponseCheckOut>> updateAuthenticityCardsStatus = api.updateAuthenticityCardsStatus(string == null ? "" : string, requestCardViewModel.subtitle, requestCardViewModel.description, requestCardViewModel.buttonLabel, requestCardViewModel.title, text, phoneNumber);
                // The response type token differs per endpoint and is handed to the callback
                // together with the view model and activity.
                a_2 typeToken = new CheckOutResponseToken();
                updateAuthenticityCardsStatus.enqueue(new MultiScreenApiCallback(requestCardViewModel, fragmentActivity, typeToken.b));
                return;
            }
            default: {
                FragmentActivity fragmentActivity = (FragmentActivity) second;
                NullChecks.checkParameter(text, "it");
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) first;
                String orderNumber = requestValuationPresenter.orderNumber;
                // Same offline guard as the kind 1 branch: show the error and return without a
                // request.
                if (!NetworkUtils.isConnected(fragmentActivity)) {
                    AlertStyle alertStyle = AlertStyle.ERROR;
                    ((BaseImagePickerActivity) requestValuationPresenter.view).showMessage(R.string.nointernet, alertStyle);
                    return;
                }
                ((BaseImagePickerActivity) requestValuationPresenter.view).showLoading2();
                ApiService api = ModalDispatcher.getCurrentAdapter();
                SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");
                String string = sharedPreferences.getString("SESSION_KEY", "");
                // The valuation price is read from DataRack at call time and sent as text through
                // String.valueOf, while the typed text goes in as the sixth argument.
                Call<ApiResponse<ResponseCheckOut>> updateValuationCoaStatus = api.updateValuationCoaStatus(string == null ? "" : string, requestValuationPresenter.firstName, requestValuationPresenter.lastName, requestValuationPresenter.email, String.valueOf(DataRack.INSTANCE.getPriceManagement().getValuationPrice()), text, orderNumber);
                // Unlike kind 1, this branch uses CheckOutResponseType as its type token.
                a_2 typeToken = new CheckOutResponseType();
                updateValuationCoaStatus.enqueue(new MultiScreenApiCallback(requestValuationPresenter, fragmentActivity, typeToken.b));
                return;
            }
        }
    }
}
