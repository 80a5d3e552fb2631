/*
 * Collects a user's answers to a group's join questions. onCreate checks that all six child views
 * of the inflated layout exist and builds a CardBinding. It then reads the question list and the
 * group profile from the intent, and both must be present. The profile fills the header image,
 * group name and member count, and each question becomes one AnswersBuilder.Answers row shown
 * through an AnswersAdapter. Two AnswerSubmitListener instances handle clicks on textB and textC,
 * and goBack shows a warning dialog instead of finishing.
 */
package com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions;

import checks.NullChecks;

import app.review.IntentExtras;

import navigation.ActivityNavigator;

import helpers.ImageLoader;

import app.ui.binding.CardBinding;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.launchers.PermissionDialogListener;
import app.ui.launchers.BaseImagePickerActivity;

import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.io.Serializable;
import java.util.ArrayList;

import app.download.DialogUtils;

import extras.SerializableExtras;

import app.answer.ui.CoaNumberTransform;
import app.answer.ui.AnswerSubmitListener;
import app.answer.ui.AnswersAdapter;
import app.answer.ui.JoinGroupPresenterHolder;

/**
 * binding, adapter and presenter stay null until onCreate assigns them, which is why every later
 * read of binding is checked.
 */
public final class AnswerQuestionActivity extends BaseImagePickerActivity implements CoaNumberTransform {
    public static final int INITIAL_POSITION;
    public CardBinding binding;
    public AnswersAdapter adapter;
    public JoinGroupPresenterHolder presenter;
    /**
     * Both start as empty objects, so the fields are non-null before onCreate replaces them with
     * the values from the intent extras.
     */
    public ArrayList<GroupQuestions> groupQuestions = new ArrayList<>();
    public GroupProfile groupProfile = new GroupProfile();

    static {
        INITIAL_POSITION = 0;
    }

    /**
     * Back does not finish directly. It shows a Warning dialog with Discard and Cancel, and the
     * choice goes to a PermissionDialogListener built with this activity and the value 4.
     */
    @Override
    public final void goBack() {
        DialogUtils.showDialog(DialogUtils.INSTANCE, this, "Warning",
                "Please note, you will not be able to join this group without answering the questions.", "Discard",
                "Cancel", new PermissionDialogListener(this, 4), null, false, 64);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so the returned view is the layout root
        // itself. It is later cast to LinearLayout and set as the content view.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        // id is set to the id of each lookup before it runs. When one comes back null, control
        // falls through the nested checks to the end, and the exception names that exact view. For
        // example, if the recycler view is missing, id holds the recycler view's id when the
        // nesting unwinds.
        int id = 2131361990;
        ATextView primaryButton = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (primaryButton != null) {
            id = 2131362078;
            ATextView secondaryButton = (ATextView) NullChecks.findChildViewById(2131362078, view);
            if (secondaryButton != null) {
                id = 2131362458;
                AImageView imageView = (AImageView) NullChecks.findChildViewById(2131362458, view);
                if (imageView != null) {
                    id = 2131362854;
                    ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362854, view);
                    if (recyclerView != null) {
                        id = 2131363066;
                        ATextView groupNameText = (ATextView) NullChecks.findChildViewById(2131363066, view);
                        if (groupNameText != null) {
                            id = 2131363079;
                            ATextView memberCountText = (ATextView) NullChecks.findChildViewById(2131363079, view);
                            if (memberCountText != null) {
                                // Reached only when all six children were found. The root must be
                                // a LinearLayout, or the cast throws ClassCastException.
                                LinearLayout rootLayout = (LinearLayout) view;
                                binding = new CardBinding(rootLayout, primaryButton, secondaryButton, imageView,
                                        recyclerView, groupNameText, memberCountText);
                                setContentView(rootLayout);
                                presenter = new JoinGroupPresenterHolder(this);
                                Intent intent = getIntent();
                                NullChecks.checkNotNullExpressionValue(intent, "getIntent(...)");
                                // On API 33 and above the extra is read through
                                // SerializableExtras. Below that, the untyped getSerializableExtra
                                // is used, and any value that is not an ArrayList becomes null.
                                int sdkInt = Build.VERSION.SDK_INT;
                                Serializable questionsExtra;
                                if (sdkInt >= 33) {
                                    questionsExtra = SerializableExtras.getGroupQuestions(intent);
                                } else {
                                    Serializable serializableExtra = intent.getSerializableExtra("GROUP_QUESTIONS_EXTRAS");
                                    questionsExtra = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra
                                            : null;
                                }
                                // A missing or wrongly typed GROUP_QUESTIONS_EXTRAS stops onCreate
                                // here, so callers must always pass the question list.
                                NullChecks.checkNotNull(questionsExtra);
                                groupQuestions = (ArrayList<GroupQuestions>) questionsExtra;
                                Intent profileIntent = getIntent();
                                NullChecks.checkNotNullExpressionValue(profileIntent, "getIntent(...)");
                                Serializable profileExtra;
                                if (sdkInt >= 33) {
                                    profileExtra = IntentExtras.getGroupProfile(profileIntent);
                                } else {
                                    Serializable serializableExtra = profileIntent.getSerializableExtra("GROUP_PROFILE_EXTRAS");
                                    profileExtra = serializableExtra instanceof GroupProfile
                                            ? (GroupProfile) serializableExtra : null;
                                }
                                // The same rule applies to GROUP_PROFILE_EXTRAS, which must hold a
                                // GroupProfile.
                                NullChecks.checkNotNull(profileExtra);
                                groupProfile = (GroupProfile) profileExtra;
                                Resources resources = getResources();
                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bar_color, (Resources.Theme) null));
                                // loadImage is given the stored profile picture and
                                // user_placeholder. When it returns null, no request is made and
                                // the image view is left as inflated.
                                RequestBuilder requestBuilder = ImageLoader.loadImage(this, StorageTypes.GROUP_PROFILE,
                                        groupProfile.getProfilePic(), R.drawable.user_placeholder);
                                if (requestBuilder != null) {
                                    CardBinding imageBinding = binding;
                                    // Each read of binding is checked again, and
                                    // throwUninitialized names the field in the error if it is
                                    // still null.
                                    if (imageBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    requestBuilder.into(imageBinding.imageView);
                                }
                                CardBinding cardBinding = binding;
                                if (cardBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                String groupName = groupProfile.getGroupName();
                                cardBinding.textD.setText(groupName);
                                cardBinding = binding;
                                if (cardBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                // The member count is shown as the string the profile holds, with
                                // no formatting here.
                                String memberCunt = groupProfile.getMemberCunt();
                                cardBinding.textE.setText(memberCunt);
                                // Builds one Answers row per question, in list order, copying only
                                // the question id and the question text. For three questions the
                                // adapter gets three rows, with nothing else set on them here.
                                ArrayList<AnswersBuilder.Answers> answersList = new ArrayList<>();
                                for (GroupQuestions question : groupQuestions) {
                                    AnswersBuilder.Answers answers = new AnswersBuilder.Answers();
                                    answers.setQuestionId(question.getQuestionID());
                                    answers.setQuestion(question.getQuestion());
                                    answersList.add(answers);
                                }
                                AnswersAdapter answersAdapter = new AnswersAdapter();
                                // The list is assigned by reference, so answersList and the
                                // adapter's answers field are the same object.
                                answersAdapter.answers = answersList;
                                adapter = answersAdapter;
                                cardBinding = binding;
                                if (cardBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                cardBinding.recyclerView.setAdapter(answersAdapter);
                                cardBinding = binding;
                                if (cardBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                // textB and textC both get an AnswerSubmitListener for this
                                // activity, told apart only by the second argument: 0 here and 1
                                // below.
                                cardBinding.textB.setOnClickListener(new AnswerSubmitListener(this, 0));
                                cardBinding = binding;
                                if (cardBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                cardBinding.textC.setOnClickListener(new AnswerSubmitListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the id held at that
        // point into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
