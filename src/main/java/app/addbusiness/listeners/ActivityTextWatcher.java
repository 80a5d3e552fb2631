/*
 * Routes each of the three TextWatcher callbacks through a switch on kind, casting target to the
 * owner type that case expects, so one instance serves one field of one screen. Most onTextChanged
 * cases recompute a button's enabled flag from the current state of several fields. Other cases
 * filter a list (groups, members, certificates), toggle visibility or store the text. Kind 7 spans
 * all three callbacks: beforeTextChanged clears mentions when the whole text is deleted,
 * onTextChanged shifts or drops mention ranges, and afterTextChanged records the cursor. If kind
 * and target do not match, the cast throws ClassCastException.
 */
package app.addbusiness.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.certificates.authenticate.CertificatesFragment;
import app.binding.ChangePasswordBinding;
import app.ui.binding.DrawerViewBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ResultViewBinding;

import collections.CollectionJoiner;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import mentions.ContactUsBinding;

import country.CountryItemBinding;

import text.FieldText;

import groupprofile.GroupProfileBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import navigation.ActivityNavigator;

import app.messaging2.CoaNumberGroup;

import popup.PopupClickListener;

import groups.GroupListAdapter;

import android.widget.EditText;

import text.StringUtils;

// One watcher class for many screens; kind selects the screen and target is its owner.
public final class ActivityTextWatcher implements TextWatcher {
    /**
     * Selects the screen logic to run. onTextChanged handles 0 to 14 explicitly and sends any
     * other value to its default branch.
     */
    public final int kind;
    /**
     * Owner of the watched field. Its runtime type must match the cast in the case chosen by kind,
     * or the callback throws ClassCastException.
     */
    public final Object target;

    public ActivityTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs after the Editable holds the new text, so these cases read the field itself rather than
     * a callback argument; only kinds 7, 8 and 11 do anything here.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 7: {
                ContactUsBinding binding = (ContactUsBinding) this.target;
                // Takes the selection start from the binding's editText, not from the editable
                // argument, and stores it on the binding after each edit.
                binding.setSelection(((EditText) binding.editText).getSelectionStart());
                return;
            }
            case 8: {
                DrawerViewBinding binding = ((EditCommentActivity) this.target).binding;
                // The text is trimmed before its length is measured, so a field holding only
                // spaces counts as empty and keeps badgeText disabled.
                boolean hasText = StringUtils.trim(String.valueOf(((AEditText) binding.sideMenu).getText())).toString().length() > 0;
                binding.badgeText.setEnabled(hasText);
                return;
            }
            case 11: {
                PostToActivity activity = (PostToActivity) this.target;
                GroupListAdapter adapter;
                ArrayList list;
                // The blank check uses the trimmed query, while the filter branch below matches on
                // the untrimmed text.
                if (ActivityNavigator.isNullOrBlank(StringUtils.trim(String.valueOf(((AEditText) activity.binding.etSearch).getText())).toString())) {
                    // Once initialized is set, the full joinedGroups list is shown and the
                    // see-more button stays hidden.
                    if (activity.initialized) {
                        View seeMore = (ATextView) activity.binding.btnSecond;
                        seeMore.setVisibility(View.GONE);
                        adapter = activity.adapter;
                        list = activity.joinedGroups;
                    } else {
                        View seeMore = (ATextView) activity.binding.btnSecond;
                        // Before that, only the first three groups are listed, and see-more
                        // appears only when there are more: 5 groups gives 3 rows plus the button,
                        // while exactly 3 gives 3 rows and no button.
                        seeMore.setVisibility(activity.joinedGroups.size() <= 3 ? View.GONE : View.VISIBLE);
                        adapter = activity.adapter;
                        list = new ArrayList<>((Collection) CollectionJoiner.take(activity.joinedGroups, 3));
                    }
                } else {
                    // Any non-blank query hides see-more and keeps each group whose name passes
                    // StringUtils.contains against the raw query, called with true as the third
                    // argument.
                    View seeMore = (ATextView) activity.binding.btnSecond;
                    seeMore.setVisibility(View.GONE);
                    adapter = activity.adapter;
                    ArrayList matches = new ArrayList<>();
                    for (Object group : activity.joinedGroups) {
                        String groupName = ((JoinedGroup) group).getGroup().getGroupName();
                        if (StringUtils.contains(groupName, String.valueOf(((AEditText) activity.binding.etSearch).getText()), true)) {
                            matches.add(group);
                        }
                    }
                    list = new ArrayList<>(matches);
                }
                // In the initialized branch the adapter receives joinedGroups itself; the preview
                // and search branches pass a new ArrayList.
                adapter.setItems(list);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (this.kind) {
            case 7: {
                // Example: with 10 characters, start 0, count 10 and after 0 means all of the text
                // is being removed, so no mention can survive and the list is emptied before
                // onTextChanged scans it.
                PopupClickListener mentionHelper = (PopupClickListener) ((ContactUsBinding) this.target).popup;
                // The whole text is being replaced: drop all tracked mentions.
                if (sequence.length() > 0 && start == 0 && count == sequence.length() && after == 0) {
                    ((ArrayList) mentionHelper.mentions).clear();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * enabled starts false and only the innermost passing check sets it true; each case applies it
     * at its end, so any failed check leaves the control disabled.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        boolean enabled = false;
        switch (this.kind) {
            case 0: {
                AddBusinessActivity activity = (AddBusinessActivity) this.target;
                D_2 binding = activity.binding;
                View submitButton = (ATextView) binding.c;
                // All three checks must pass: the edit field is non-empty, the text view's text is
                // not blank, and filteredCountries passes the blank test below.
                if (!FieldText.isEmpty((AEditText) binding.e)) {
                    if (!ActivityNavigator.isNullOrBlank(((ATextView) activity.binding.m).getText().toString())) {
                        ArrayList list = activity.filteredCountries;
                        // The list is tested through its string form: null gives a null string,
                        // while an empty ArrayList still renders as "[]" rather than an empty
                        // string.
                        if (!ActivityNavigator.isNullOrBlank(list != null ? list.toString() : null)) {
                            enabled = true;
                        }
                    }
                }
                submitButton.setEnabled(enabled);
                return;
            }
            case 1: {
                ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
                ChangePasswordBinding binding = activity.binding;
                View submitButton = (ATextView) binding.submitButton;
                // Both the new and the confirm password fields must be non-empty.
                if (!FieldText.isEmpty((AEditText) binding.newPasswordInput)) {
                    if (!FieldText.isEmpty((AEditText) activity.binding.confirmPasswordInput)) {
                        enabled = true;
                    }
                }
                submitButton.setEnabled(enabled);
                return;
            }
            case 2: {
                // Only the changed text is checked, with null treated as "", so the button follows
                // this one field.
                CountryItemBinding binding = ((ForgotPasswordActivity) this.target).binding;
                ((ATextView) binding.submitButton).setEnabled(!ActivityNavigator.isNullOrBlank((sequence == null ? "" : sequence).toString()));
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) this.target;
                GroupProfileBinding binding = activity.binding;
                View loginButton = (ATextView) binding.loginButton;
                // Both emailInput and passwordInput must be non-empty before loginButton is
                // enabled.
                if (!FieldText.isEmpty((AEditText) binding.emailInput)) {
                    if (!FieldText.isEmpty((AEditText) activity.binding.passwordInput)) {
                        enabled = true;
                    }
                }
                loginButton.setEnabled(enabled);
                return;
            }
            case 4: {
                SignUpActivity activity = (SignUpActivity) this.target;
                FormScreenBinding binding;
                // The required fields depend on userType: business sign-up adds inputOne, a
                // non-blank textTwo and at least one selected item to the individual fields, and
                // both types need checkBox ticked.
                switch (activity.userType) {
                    case INDIVIDUAL:
                        binding = activity.binding;
                        if (!FieldText.isEmpty(binding.inputFour)) {
                            if (!FieldText.isEmpty(activity.binding.inputThree)) {
                                if (!FieldText.isEmpty(activity.binding.inputFive)) {
                                    if (!FieldText.isEmpty(activity.binding.inputTwo)) {
                                        if (activity.binding.checkBox.isChecked()) {
                                            enabled = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case BUSINESS:
                        binding = activity.binding;
                        if (!FieldText.isEmpty(binding.inputFour)) {
                            if (!FieldText.isEmpty(activity.binding.inputThree)) {
                                if (!FieldText.isEmpty(activity.binding.inputFive)) {
                                    if (!FieldText.isEmpty(activity.binding.inputTwo)) {
                                        if (!ActivityNavigator.isNullOrBlank(activity.binding.textTwo.getText().toString())) {
                                            if (!FieldText.isEmpty(activity.binding.inputOne)) {
                                                ArrayList list = activity.selectedItems;
                                                // At least one item must be selected; the list must
                                                // be non-empty, and null counts as
                                                // none.
                                                if (list != null && !list.isEmpty()) {
                                                    if (activity.binding.checkBox.isChecked()) {
                                                        enabled = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        // Any other user type returns without touching labelTwo, so it keeps its
                        // previous enabled state; binding is also unassigned on this path.
                        return;
                }
                // binding is assigned only in the two handled branches, which is why the default
                // branch must return before this line.
                binding.labelTwo.setEnabled(enabled);
                return;
            }
            case 5: {
                InformationActivity activity = (InformationActivity) this.target;
                View availableText = activity.binding.valueText;
                // Any change hides both valueText and hintText; nothing in this watcher shows them
                // again.
                availableText.setVisibility(View.GONE);
                View notAvailableText = activity.binding.hintText;
                notAvailableText.setVisibility(View.GONE);
                return;
            }
            case 6: {
                AuthenticateActivity activity = (AuthenticateActivity) this.target;
                ResultViewBinding binding = activity.binding;
                // hasDuplicateImage is checked first and short-circuits the rest. After it, two
                // text views must be non-blank and two edit fields non-empty before dateText is
                // enabled.
                if (activity.hasDuplicateImage && !ActivityNavigator.isNullOrBlank(binding.valueText.getText().toString())) {
                    if (!ActivityNavigator.isNullOrBlank(activity.binding.labelText.getText().toString())) {
                        if (!FieldText.isEmpty((AEditText) activity.binding.listView)) {
                            if (!FieldText.isEmpty((AEditText) activity.binding.searchField)) {
                                enabled = true;
                            }
                        }
                    }
                }
                binding.dateText.setEnabled(enabled);
                return;
            }
            case 7: {
                PopupClickListener mentionHelper = (PopupClickListener) ((ContactUsBinding) this.target).popup;
                // The scan is skipped when there are no mentions or when before equals count, as
                // in a replacement of the same length.
                if (!((ArrayList) mentionHelper.mentions).isEmpty() && before != count) {
                    Iterator iterator = ((ArrayList) mentionHelper.mentions).iterator();
                    while (iterator.hasNext()) {
                        MentionableUser user = (MentionableUser) iterator.next();
                        int mentionOffset = user.getMentionOffset();
                        // Example: a mention at offset 5 with length 4 spans 5 to 9. An edit at
                        // start 6 with count 1 ends at 7, which is above 6 and below 9, so the
                        // mention is removed. An edit ending at 9 or later leaves it in place.
                        int mentionEnd = user.getMentionLength() + mentionOffset;
                        int editEnd = start + count;
                        // Edits before a mention shift it; edits inside it remove it.
                        if (start <= mentionOffset) {
                            // An edit starting at or before the offset shifts it by count minus
                            // before. For example, typing 2 characters at start 2 (before 0) moves
                            // offset 5 to 7.
                            user.setMentionOffset(count - before + mentionOffset);
                            continue;
                        }
                        if (editEnd > mentionOffset + 1 && editEnd < mentionEnd) {
                            iterator.remove();
                        }
                    }
                    // Listeners are notified once, after the whole pass. Removal goes through the
                    // iterator so the list can change during the loop without
                    // ConcurrentModificationException.
                    mentionHelper.notifyMentionsChanged();
                }
                return;
            }
            // Kind 8 does its work in afterTextChanged.
            case 8:
                return;
            // The target is an answer holder and receives the full current text on every change; a
            // null sequence becomes the string "null" through String.valueOf.
            case 9:
                ((AnswersBuilder.Answers) this.target).setAnswer(String.valueOf(sequence));
                return;
            case 10: {
                // A blank query returns early, so the last results and the noDataUsers visibility
                // stay as they were. Members whose mention name is null are skipped.
                if (!ActivityNavigator.isNullOrBlank(String.valueOf(sequence))) {
                    SearchInGroupActivity activity = (SearchInGroupActivity) this.target;
                    Iterable members = activity.groupProfile.getMembers();
                    ArrayList list = new ArrayList<>();
                    for (Object member : members) {
                        String mentionName = ((MentionableUser) member).getMentionName();
                        if (mentionName != null && StringUtils.contains(mentionName, String.valueOf(sequence), true)) {
                            list.add(member);
                        }
                    }
                    // The filtered copy replaces the adapter's page data, with 1 and 1 passed as
                    // the page arguments. noDataUsers is shown exactly when no member matched.
                    activity.adapter.setPageData(new ArrayList<>(list), 1, 1);
                    View noDataUsers = (ATextView) activity.binding.noDataUsers;
                    noDataUsers.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Kind 11 filters in afterTextChanged instead.
            case 11:
                return;
            case 12: {
                CertificatesFragment fragment = (CertificatesFragment) this.target;
                // The trimmed text is stored as the filter's search before refreshList runs, so
                // the refresh uses the new value.
                fragment.filter.setSearch(StringUtils.trim(String.valueOf(sequence)).toString());
                fragment.refreshList();
                return;
            }
            case 13: {
                PdfViewerActivity activity = (PdfViewerActivity) this.target;
                View updateButton = activity.binding.dateText;
                // Shown only while the trimmed text differs from the stored notes. With notes
                // "abc", the text "abc  " hides the button and "abd" shows it. A null from
                // getNotes never equals the text, so the button shows.
                updateButton.setVisibility(!StringUtils.trim(String.valueOf(sequence)).toString().equals(activity.getNotes()) ? View.VISIBLE : View.GONE);
                return;
            }
            case 14: {
                ContactUsActivity activity = (ContactUsActivity) this.target;
                views.ContactUsBinding binding = activity.binding;
                View sendButton = (ATextView) binding.cancelButton;
                // Name, email and message must all be non-empty before the view held in
                // cancelButton is enabled.
                if (!FieldText.isEmpty((AEditText) binding.nameInput)) {
                    if (!FieldText.isEmpty((AEditText) activity.binding.emailInput)) {
                        if (!FieldText.isEmpty((AEditText) activity.binding.messageInput)) {
                            enabled = true;
                        }
                    }
                }
                sendButton.setEnabled(enabled);
                return;
            }
            default:
                // Every kind not listed above, negative values included, ends here, so target must
                // then be a CoaNumberGroup.
                ActivityNavigator.onGroupChanged((CoaNumberGroup) this.target);
                return;
        }
    }
}
