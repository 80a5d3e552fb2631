/*
 * Routes the outcome of a network call to the ForumView that a GroupForumPresenter holds weakly,
 * and picks the reaction by an integer mode fixed at construction. Each handler first dismisses
 * the loading dialog, then reads the weak reference again before showing the result, so nothing is
 * shown once the view has been collected. Mode 1 treats the payload as a Double rating and reports
 * failures with showErrorDialog. Mode 0 and every other mode value behave identically: they
 * complete on success and report failures with showError. Session expiry is handled the same way
 * in all modes.
 */
package app.forum2;

import checks.NullChecks;

import actions.SessionRetryAction;

import android.content.Context;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.ref.Reference;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Locale;

import app.download.DialogUtils;
import retrofit2.Call;
import app.ui.feedback.BaseFeedbackFragment;
import parsing.NumberParser;

/**
 * Whatever presenter.viewRef refers to must implement ForumView and also extend
 * BaseFeedbackFragment, because every handler casts it to both; any other referent throws
 * ClassCastException.
 */
public final class ForumApiCallBack extends APICallBack {
    public final GroupForumPresenter presenter;
    public final Context context;
    /**
     * Selects the branch in each handler: 1 for the Double-rating flow, any other value for the
     * plain completion flow.
     */
    public final int mode;

    /**
     * Stores the presenter rather than the view, so each callback resolves the view at delivery
     * time through presenter.viewRef.
     */
    public ForumApiCallBack(GroupForumPresenter p, Context c, Type type, int m) {
        super(type);
        this.mode = m;
        this.presenter = p;
        this.context = c;
        NullChecks.checkNotNull(type);
    }

    @Override
    public void onSuccess(ApiResponse response, int code) {
        switch(mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                // Dismissing the dialog before anything else keeps the loading indicator from
                // staying up over the result.
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                // The reference is read again rather than reusing view, since the referent can be
                // cleared between reads; each read is null-checked on its own.
                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    view1.onComplete();
                }

                return;
            }

            case 1: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                Double data = (Double) response.getData();
                // A null payload counts as 0.0 and so leads to the empty state.
                double value = data != null ? data : (double)0.0F;
                Reference viewRef = this.presenter.viewRef;
                // This is an exact comparison with zero, so only a missing or exactly zero value
                // shows empty. A small value such as 0.04 still goes to showRating and is rounded
                // there to 0.0.
                if (value == (double)0.0F) {
                    ForumView emptyView = (ForumView) viewRef.get();
                    if (emptyView != null) {
                        emptyView.showEmpty();
                    }
                } else {
                    ForumView ratingView = (ForumView) viewRef.get();
                    if (ratingView != null) {
                        // Round the rating to one decimal place
                        Double rating = NumberParser.parseDoubleOrNull(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{response.getData() != null ? ((Double) response.getData()).doubleValue() : (double)0.0F}, 1)));
                        // Worked example: 4.26 formats as "4.3" and 4.3 is shown. Locale.US keeps
                        // a period as the decimal separator so the text can be parsed back. If
                        // parsing yields null, the view gets 0.0.
                        ratingView.showRating(rating != null ? rating : (double)0.0F);
                    }
                }

                return;
            }

            // Any mode other than 0 or 1 ends here, and it does the same as mode 0.
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    view1.onComplete();
                }

            }
        }

    }

    @Override
    public void onError(ApiResponse response, int code) {
        switch(mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    // Message precedence is additional message, then main message, then a fixed
                    // fallback. For example, a null additionalMsg with message "Invalid group"
                    // shows "Invalid group"; if both are null, the view shows "Something went
                    // wrong".
                    String msg = response.getAdditionalMsg();
                    String errorMessage;
                    if (msg == null) {
                        msg = response.getMessage();
                        errorMessage = msg != null ? msg : "Something went wrong";
                    } else {
                        errorMessage = msg;
                    }

                    view1.showError(errorMessage);
                }

                return;
            }

            case 1: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String msg = response.getAdditionalMsg();
                    String errorMessage;
                    if (msg == null) {
                        msg = response.getMessage();
                        errorMessage = msg != null ? msg : "Something went wrong";
                    } else {
                        errorMessage = msg;
                    }

                    // Mode 1 shows the same text in an error dialog instead of through showError.
                    view1.showErrorDialog(errorMessage);
                }

                return;
            }

            default: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String msg = response.getAdditionalMsg();
                    String errorMessage;
                    if (msg == null) {
                        msg = response.getMessage();
                        errorMessage = msg != null ? msg : "Something went wrong";
                    } else {
                        errorMessage = msg;
                    }

                    view1.showError(errorMessage);
                }

            }
        }

    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        switch(mode) {
            case 0: {
                NullChecks.checkNotNullParameter(call, "all");
                // The throwable is only null-checked. The text shown comes from a fixed string
                // resource whatever the cause was.
                NullChecks.checkNotNullParameter(throwable, "t");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String message = this.context.getString(2131952112);
                    // getString's result is checked before it is handed to the view, which takes a
                    // String.
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    view1.showError(message);
                }

                return;
            }

            case 1: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(throwable, "t");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String message = this.context.getString(2131952112);
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    // As in the other handlers, mode 1 uses showErrorDialog for the same message.
                    view1.showErrorDialog(message);
                }

                return;
            }

            default: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(throwable, "t");
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String message = this.context.getString(2131952112);
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    view1.showError(message);
                }

            }
        }

    }

    @Override
    public void onSessionError() {
        // The mode does not change the outcome here, because the three branches are identical.
        switch(mode) {
            case 0: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    BaseFeedbackFragment fragment = (BaseFeedbackFragment) view1;
                    // The fragment is used both as the source of the dialog's context and as an
                    // argument to the retry action.
                    DialogUtils.showSessionDialog(fragment.requireSafeContext(), new SessionRetryAction(5, fragment));
                }

                return;
            }

            case 1: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    BaseFeedbackFragment fragment = (BaseFeedbackFragment) view1;
                    DialogUtils.showSessionDialog(fragment.requireSafeContext(), new SessionRetryAction(5, fragment));
                }

                return;
            }

            default: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    BaseFeedbackFragment fragment = (BaseFeedbackFragment) view1;
                    DialogUtils.showSessionDialog(fragment.requireSafeContext(), new SessionRetryAction(5, fragment));
                }

            }
        }

    }

    @Override
    public void onInternetError() {
        switch(mode) {
            case 0: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    // Uses a different string resource from onFail. Mode 1 again shows the text
                    // through showErrorDialog.
                    String message = this.context.getString(2131951918);
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    view1.showError(message);
                }

                return;
            }

            case 1: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String message = this.context.getString(2131951918);
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    view1.showErrorDialog(message);
                }

                return;
            }

            default: {
                ForumView view = (ForumView) this.presenter.viewRef.get();
                if (view != null) {
                    ((BaseFeedbackFragment) view).dismissDialog();
                }

                ForumView view1 = (ForumView) this.presenter.viewRef.get();
                if (view1 != null) {
                    String message = this.context.getString(2131951918);
                    NullChecks.checkNotNullValue(message, "getString(...)");
                    view1.showError(message);
                }

            }
        }

    }
}
