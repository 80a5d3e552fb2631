/*
 * Dispatches clicks on the group screen's controls, with variant choosing which control's
 * behaviour runs against the shared GroupFragment. Branches expand the description, add a post or
 * prompt to join, switch pager tabs, go back, join, report through a bottom sheet, share a deep
 * link, list members and open search within the group. Several branches read the fragment's
 * binding, presenter or profile, so clicks must only arrive while the fragment's view and data are
 * set up. Bottom-sheet branches pass their results to ProfileActionListener or
 * ConfirmDialogClickListener instances built here.
 */
package app.forum.group;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.authenticate.listeners.ForumAdapter;
import app.authenticate.listeners.ImageUploadCallback;
import app.adapters2.ItemAdapter;
import app.chat.ActionClickListener;
import app.download.DialogUtils;
import app.download.MentionSelectListener;
import app.download.ShareLinkHandler;
import app.ui.MultiTextWatcher;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ListItemBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.DeepLinkSource;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import kotlin.Pair;

import utils.ArrayUtils;

import java.util.ArrayList;

import databinding.DialogBottomSheetBinding;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 9 are explicit; any other value opens group search.
     */
    public final int variant;
    public final GroupFragment fragment;

    public ProfileClickListener(GroupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GroupFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Together, removing the line limit, hiding the see-more view (8 is View.GONE) and
                // resetting the text to the profile's description show the full description. This
                // listener never reverses the change.
                binding.textOne.setMaxLines(Integer.MAX_VALUE);
                HomeScreenBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View btnSeeMore = binding2.tvRichAlpha;
                NullChecks.checkNotNullExpressionValue(btnSeeMore, "btnSeeMore");
                btnSeeMore.setVisibility(8);
                HomeScreenBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String groupDesc = fragment.groupProfile.getGroupDesc();
                TextView textView = binding3.textOne;
                textView.setText(groupDesc);
                return;
            case 1:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // leftPanel's selected state serves as the joined flag here. When unselected, an
                // alert appears whose positive action is ConfirmDialogClickListener variant 2.
                // When selected, AddPostActivity opens with the group profile as a serializable
                // extra.
                if (!binding4.leftPanel.isSelected()) {
                    DialogUtils.showDialog(DialogUtils.INSTANCE, fragment.getAppContext(), "Alert", "In order to add a post you must join the group", "Join", "Cancel", new ConfirmDialogClickListener(fragment, 2), null, true, 64);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GROUP_PROFILE_EXTRAS", fragment.groupProfile);
                    ActivityNavigator.navigate(fragment.getHostActivity(), AddPostActivity.class, false, bundle);
                    return;
                }
            case 2:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    // Always moves to page 0 of the home pager; case 3 uses the fragment's
                    // initialTab instead.
                    binding5.viewPagerHome.setCurrentItem(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 3:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding binding6 = fragment.binding;
                if (binding6 != null) {
                    binding6.viewPagerHome.setCurrentItem(fragment.initialTab);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 4:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // shouldFinishOnBack decides whether back closes the whole host activity or only
                // pops this fragment off the parent's back stack.
                if (fragment.shouldFinishOnBack) {
                    fragment.getHostActivity().finish();
                    return;
                } else {
                    fragment.getParentFragmentManager().popBackStack();
                    return;
                }
            case 5:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Cases 5 and 6 both delegate to onJoinClick.
                fragment.onJoinClick();
                return;
            case 6:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.onJoinClick();
                return;
            case 7:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Context appContext = fragment.getAppContext();
                // Variant 1 makes handleAction send the given text as a report reason about the
                // group.
                ProfileActionListener profileActionListener = new ProfileActionListener(fragment, 1);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appContext);
                bottomSheetDialog.setContentView(2131558657);
                View findViewById = bottomSheetDialog.findViewById(2131362247);
                // Both views must exist in the inflated sheet layout; checkNotNull fails fast if
                // the layout lacks either id.
                NullChecks.checkNotNull(findViewById);
                AEditText aEditText = (AEditText) findViewById;
                View findViewById2 = bottomSheetDialog.findViewById(2131362078);
                NullChecks.checkNotNull(findViewById2);
                ATextView aSubmitTextView = (ATextView) findViewById2;
                // The text watcher gets the submit view and the edit text. The submit view's click
                // listener gets the report handler, the edit text and the sheet itself.
                aEditText.addTextChangedListener(new MultiTextWatcher(aSubmitTextView, 1, aEditText));
                aSubmitTextView.setOnClickListener(new ActionClickListener(profileActionListener, aEditText, bottomSheetDialog, 9));
                bottomSheetDialog.show();
                return;
            case 8:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getAppContext();
                String groupID = fragment.groupId;
                NullChecks.checkNotNullParameter(groupID, "groupID");
                // The shared link carries the GROUP_PROFILE source parameter and the group id as
                // query values.
                String deepLinkUrl = "https://links.example/ad/app?source=" + DeepLinkSource.GROUP_PROFILE.getParam() + "&id=" + groupID;
                // Exactly two options are offered, copy link and share elsewhere, both served by
                // one ShareLinkHandler holding the context and the link.
                ArrayList optionList = ArrayUtils.asList(new OptionType[]{OptionType.COPY_LINK, OptionType.SHARE_ON_OTHER});
                ShareLinkHandler shareLinkHandler = new ShareLinkHandler(0, context, deepLinkUrl);
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(context);
                DialogBottomSheetBinding bind = DialogBottomSheetBinding.inflate(bottomSheetDialog2.getLayoutInflater());
                bottomSheetDialog2.setContentView(bind.getRoot());
                ((ARecyclerView) bind.recyclerView).setAdapter(new ForumAdapter(optionList, new ImageUploadCallback(bottomSheetDialog2, 1, shareLinkHandler), 11));
                bottomSheetDialog2.show();
                return;
            case 9:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // The member list opens only for a joined user of a group with at least one
                // member; otherwise the click does nothing.
                if (!fragment.groupProfile.getMembers().isEmpty() && fragment.groupProfile.isJoined()) {
                    Context appContext2 = fragment.getAppContext();
                    ArrayList<MentionableUser> members = fragment.groupProfile.getMembers();
                    ProfileActionListener profileActionListener2 = new ProfileActionListener(fragment, 0);
                    NullChecks.checkNotNullParameter(members, "members");
                    b4.h_2 bottomSheetDialog3 = new b4.h_2(appContext2);
                    ListItemBinding bind2 = ListItemBinding.inflate(bottomSheetDialog3.getLayoutInflater());
                    bottomSheetDialog3.setContentView(bind2.root);
                    // A picked member goes through MentionSelectListener to the variant-0
                    // ProfileActionListener, which opens that member's guest profile.
                    ItemAdapter itemAdapter = new ItemAdapter(members, new MentionSelectListener(profileActionListener2, bottomSheetDialog3, 0));
                    bind2.recyclerView.setAdapter(itemAdapter);
                    bottomSheetDialog3.show();
                }
                return;
            default:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity hostActivity = fragment.getHostActivity();
                // Search receives the feed fragment's admin flag under IS_GROUP_ADMIN and the
                // current profile under GROUP_PROFILE_EXTRAS, bundled from these pairs.
                Pair[] extras = new Pair[2];
                Boolean isGroupAdmin = fragment.feedFragment.isAdmin;
                extras[0] = new Pair("IS_GROUP_ADMIN", isGroupAdmin);
                GroupProfile profile = fragment.groupProfile;
                extras[1] = new Pair("GROUP_PROFILE_EXTRAS", profile);
                ActivityNavigator.navigate(hostActivity, SearchInGroupActivity.class, false, NullChecks.bundleOf(extras));
                return;
        }
    }
}
