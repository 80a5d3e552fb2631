/*
 * Handles clicks on the answer-question screen, using the position value as an action selector: 0
 * goes back and any other value submits. Submitting reads the answers list that AnswersAdapter
 * binds its edit fields to, and stops with a warning dialog if any answer is blank. Otherwise it
 * builds an AnswersBuilder from the group ID and that same list. It then needs a network
 * connection, shows loading on the presenter's view, sends the answers with the stored session
 * key, and leaves the result to ApiResponseCallback.
 */
package app.answer.ui;

import android.content.SharedPreferences;
import android.view.View;

import api.ApiService;

import app.addbusiness.listeners.DialogButtonListener;
import app.download.AlertStyle;
import app.download.DialogUtils;
import app.presenter.ApiResponseCallback;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions.AnswerQuestionActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;

import retrofit2.Call;

import java.util.Collection;
import java.util.Iterator;

import navigation.ActivityNavigator;

import network.NetworkUtils;

import parsing.NumberParser;

public final class AnswerSubmitListener implements View.OnClickListener {
    /**
     * Chooses the click action rather than naming a list index; only 0 is special, so 1, 5 or -1
     * all submit.
     */
    public final int position;
    public final AnswerQuestionActivity activity ;

    public AnswerSubmitListener(AnswerQuestionActivity activity,int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.goBack();
                return;
            }
            default:{
                NullChecks.checkParameterNotNull(activity, "this$0");
                
                // The adapter and presenter are late-initialised activity fields; when either is
                // null the click ends with a thrown exception rather than a silent return, so
                // later code never sees null.
                AnswersAdapter answersAdapter = activity.adapter;
                if (answersAdapter == null) {
                    NullChecks.throwUninitializedProperty("adapter");
                    throw null;
                }
                Iterable iterable = answersAdapter.answers;
                
                // Warn when any question is left blank
                boolean allAnswered = true;
                // An empty collection skips the scan, so allAnswered stays true and an empty
                // answers list is submitted; otherwise the first blank answer stops the scan.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (ActivityNavigator.isBlank(((AnswersBuilder.Answers) it.next()).getAnswer())) {
                            allAnswered = false;
                            break;
                        }
                    }
                }
                if (!allAnswered) {
                    DialogUtils.showDialog(activity, "Warning", "You must answer the questions before clicking submit", "OK", new DialogButtonListener(12), true, null);
                    return;
                }
                
                AnswersBuilder answersBuilder1 = new AnswersBuilder();

                // When parsing the profile ID gives null, group ID 0 is sent instead.
                Integer U = NumberParser.parseIntOrNull(activity.groupProfile.getID());
                answersBuilder1.setGroupID(U!=null ?U :0);

                AnswersAdapter answersAdapter2 = activity.adapter;
                if (answersAdapter2 == null) {
                    NullChecks.throwUninitializedProperty("adapter");
                    throw null;
                }
                answersBuilder1.setAnswers(answersAdapter2.answers);

                JoinGroupPresenterHolder joinGroupPresenterHolder = activity.presenter;
                if (joinGroupPresenterHolder == null) {
                    NullChecks.throwUninitializedProperty("presenter");
                    throw null;
                }

                // Without a connection the error message is shown and no loading state starts; the
                // presenter's view must be a BaseImagePickerActivity for both casts to succeed.
                if (!NetworkUtils.isConnected(activity)) {
                    ((BaseImagePickerActivity) joinGroupPresenterHolder.view).showMessage(R.string.checkinternetorgps, AlertStyle.ERROR);
                    return;
                }
                ((BaseImagePickerActivity) joinGroupPresenterHolder.view).showLoading();
                ApiService apiService = ModalDispatcher.getCurrentAdapter();
                // Mode 0 is the private mode; a missing SESSION_KEY gives an empty string, and the
                // null guard below also sends an empty key rather than null.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkValueNotNull(sharedPreferences, "getSharedPreferences(...)");
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<Object>> call = apiService.submitAnswers(sessionKey != null ? sessionKey : "", answersBuilder1);
                s6.a_2 typeToken = new AnswerCallback();
                // The callback receives the presenter, the activity, the same builder that was
                // sent, and the b field of the typed subclass instance.
                call.enqueue(new ApiResponseCallback(joinGroupPresenterHolder, activity, answersBuilder1, typeToken.b));
                return;
            }
            
        }
    }
}
