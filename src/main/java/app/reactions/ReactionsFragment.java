/*
 * Shows the reactions on one post as a pager with an All page plus one page for each reaction kind
 * that has at least one entry. createContentView must run first, because every other method reads
 * binding. onViewCreated fills the emoji labels, queues the reactions request for postId and wires
 * the six tab rows to TabClickListener. setReactions takes a full reaction list, splits it by
 * kind, shows or hides each row with its count, numbers the pages in a fixed heart, haha, angry,
 * sad, wow order and rebuilds the pager adapter. selectTab and TabClickListener share currentTab
 * and the per-kind indices, so the highlighted row and the page a tap jumps to match the pages
 * built.
 */
package app.reactions;

import checks.NullChecks;

import retrofit2.Call;

import app.adapters2.FragmentTabAdapter;
import app.api.callbacks.MultiScreenApiCallback;
import app.rpc.ModalDispatcher;
import app.ui.binding.PagerViewBinding;
import app.ui.feedback.BaseFeedbackFragment;

import api.ApiService;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;

import utils.ArrayUtils;
import network.NetworkUtils;

import s6.a_2;

import java.util.ArrayList;

/**
 * Implements ReactionsView, which is the type ReactionsViewHolder holds, so the holder passed to
 * the request callback in onViewCreated can point back to this fragment.
 */
public final class ReactionsFragment extends BaseFeedbackFragment implements ReactionsView {
    /**
     * Pager position of the All page. setReactions always adds All first, so position 0 is All.
     * TabClickListener's action 0 uses the literal 0 instead of this constant, so the two must
     * change together.
     */
    public static final int DEFAULT_TAB;
    /**
     * Id of the post whose reactions are requested. It is checked non-null in the constructor and
     * sent with getPostReactions in onViewCreated.
     */
    public final String postId;
    /**
     * Assigned only in createContentView, and only after every child view has been found. Every
     * other method fails fast through NullChecks if it is still null.
     */
    public PagerViewBinding binding;
    /**
     * Each of the five *TabIndex fields is -1 while its kind has no page, otherwise its pager
     * position from 1 to 5. setReactions resets and reassigns them all on every call.
     */
    public int angryTabIndex;
    /**
     * Holds the very list last passed to setReactions, not a copy. The five per-kind lists are new
     * lists filtered from it.
     */
    public ArrayList allReactions;
    public ArrayList angryReactions;
    /**
     * Pager position last passed to selectTab. TabClickListener compares against it so that a tap
     * on the row already shown does nothing.
     */
    public int currentTab;
    public int hahaTabIndex;
    public ArrayList hahaReactions;
    public int heartTabIndex;
    public ArrayList heartReactions;
    /**
     * Replaced by a new adapter on every setReactions call. It holds the pages in the same order
     * as pages.
     */
    public FragmentTabAdapter pagerAdapter;
    /**
     * Pages in pager order: All first, then one for each non-empty kind. setReactions clears and
     * refills it, so after each call its size equals tabCount.
     */
    public final ArrayList pages;
    public int sadTabIndex;
    public ArrayList sadReactions;
    /**
     * Count of pages built so far. It starts at 1 for All and also serves as the next free
     * position while the per-kind indices are handed out.
     */
    public int tabCount;
    public int wowTabIndex;
    public ArrayList wowReactions;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * Starts with no per-kind pages: every index is -1, tabCount is 1 for All and every list is
     * empty, so the state is consistent before any data arrives.
     */
    public ReactionsFragment(String postID) {
        NullChecks.checkNotNullParameter(postID, "postID");
        this.postId = postID;
        this.heartTabIndex = -1;
        this.hahaTabIndex = -1;
        this.angryTabIndex = -1;
        this.sadTabIndex = -1;
        this.wowTabIndex = -1;
        this.currentTab = DEFAULT_TAB;
        this.tabCount = 1;
        this.pages = new ArrayList();
        this.allReactions = new ArrayList();
        this.heartReactions = new ArrayList();
        this.hahaReactions = new ArrayList();
        this.angryReactions = new ArrayList();
        this.sadReactions = new ArrayList();
        this.wowReactions = new ArrayList();
    }

    /**
     * Rebuilds everything derived from the reaction list and can be called again to replace it.
     * binding and requireActivity must already be set. A null list fails on the first loop, and
     * any element that is not a UserReaction throws ClassCastException at the cast.
     */
    public final void setReactions(ArrayList arrayList) {
        this.allReactions = arrayList;
        Iterable allReactions = this.allReactions;
        ArrayList arrayList2 = new ArrayList();
        // Each kind is found by its own full pass over the list, so the five kinds cost five
        // scans. A reaction whose type is none of these five appears only on the All page.
        for (Object obj : allReactions) {
            if (((UserReaction) obj).getReaction() == ReactionsTypes.HEART) {
                arrayList2.add(obj);
            }
        }
        this.heartReactions = new ArrayList<>(arrayList2);
        Iterable allReactions2 = this.allReactions;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : allReactions2) {
            if (((UserReaction) obj).getReaction() == ReactionsTypes.HAHA) {
                arrayList3.add(obj);
            }
        }
        this.hahaReactions = new ArrayList<>(arrayList3);
        Iterable allReactions3 = this.allReactions;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj : allReactions3) {
            if (((UserReaction) obj).getReaction() == ReactionsTypes.ANGRY) {
                arrayList4.add(obj);
            }
        }
        this.angryReactions = new ArrayList<>(arrayList4);
        Iterable allReactions4 = this.allReactions;
        ArrayList arrayList5 = new ArrayList();
        for (Object obj : allReactions4) {
            if (((UserReaction) obj).getReaction() == ReactionsTypes.SAD) {
                arrayList5.add(obj);
            }
        }
        this.sadReactions = new ArrayList<>(arrayList5);
        Iterable allReactions5 = this.allReactions;
        ArrayList arrayList6 = new ArrayList();
        for (Object obj : allReactions5) {
            if (((UserReaction) obj).getReaction() == ReactionsTypes.WOW) {
                arrayList6.add(obj);
            }
        }
        this.wowReactions = new ArrayList<>(arrayList6);
        PagerViewBinding pagerViewBinding = this.binding;
        if (pagerViewBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same pattern repeats below: read the field from binding, then NullChecks fails fast
        // with the given name if that view is null.
        FrameLayout rootTabView = (FrameLayout) pagerViewBinding.fieldTwo;
        NullChecks.checkNotNullExpressionValue(rootTabView, "rootTabView");
        // 0 and 8 are View.VISIBLE and View.GONE. The tab area is shown and the progress bar is
        // removed as soon as a list has been applied, even an empty one.
        rootTabView.setVisibility(0);
        PagerViewBinding pagerViewBinding2 = this.binding;
        if (pagerViewBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) pagerViewBinding2.fieldOne;
        NullChecks.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(8);
        PagerViewBinding pagerViewBinding3 = this.binding;
        if (pagerViewBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rootHeart = pagerViewBinding3.rowFour;
        NullChecks.checkNotNullExpressionValue(rootHeart, "rootHeart");
        // A kind's row becomes GONE when it has no reactions, so it takes no space and cannot be
        // tapped. Its tab index below then stays -1, which keeps taps away from a page that does
        // not exist.
        rootHeart.setVisibility(!this.heartReactions.isEmpty() ? 0 : 8);
        PagerViewBinding pagerViewBinding4 = this.binding;
        if (pagerViewBinding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rootHaha = pagerViewBinding4.rowThree;
        NullChecks.checkNotNullExpressionValue(rootHaha, "rootHaha");
        rootHaha.setVisibility(!this.hahaReactions.isEmpty() ? 0 : 8);
        PagerViewBinding pagerViewBinding5 = this.binding;
        if (pagerViewBinding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rootAngry = pagerViewBinding5.rowTwo;
        NullChecks.checkNotNullExpressionValue(rootAngry, "rootAngry");
        rootAngry.setVisibility(!this.angryReactions.isEmpty() ? 0 : 8);
        PagerViewBinding pagerViewBinding6 = this.binding;
        if (pagerViewBinding6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rootSad = pagerViewBinding6.rowFive;
        NullChecks.checkNotNullExpressionValue(rootSad, "rootSad");
        rootSad.setVisibility(!this.sadReactions.isEmpty() ? 0 : 8);
        PagerViewBinding pagerViewBinding7 = this.binding;
        if (pagerViewBinding7 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ALinearLayout rootWow = (ALinearLayout) pagerViewBinding7.fieldThree;
        NullChecks.checkNotNullExpressionValue(rootWow, "rootWow");
        rootWow.setVisibility(!this.wowReactions.isEmpty() ? 0 : 8);
        PagerViewBinding pagerViewBinding8 = this.binding;
        if (pagerViewBinding8 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The All label is built from the text "All " and the total count passed through
        // ArrayUtils.formatCount. Each kind's count below goes through the same formatter, so all
        // six labels use one style.
        pagerViewBinding8.statusText.setText(b0_2.x("All ", ArrayUtils.formatCount(this.allReactions.size())));
        PagerViewBinding pagerViewBinding9 = this.binding;
        if (pagerViewBinding9 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) pagerViewBinding9.valueTwo).setText(ArrayUtils.formatCount(Integer.valueOf(this.heartReactions.size())));
        PagerViewBinding pagerViewBinding10 = this.binding;
        if (pagerViewBinding10 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) pagerViewBinding10.valueOne).setText(ArrayUtils.formatCount(Integer.valueOf(this.hahaReactions.size())));
        PagerViewBinding pagerViewBinding11 = this.binding;
        if (pagerViewBinding11 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerViewBinding11.errorText.setText(ArrayUtils.formatCount(this.angryReactions.size()));
        PagerViewBinding pagerViewBinding12 = this.binding;
        if (pagerViewBinding12 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) pagerViewBinding12.valueThree).setText(ArrayUtils.formatCount(Integer.valueOf(this.sadReactions.size())));
        PagerViewBinding pagerViewBinding13 = this.binding;
        if (pagerViewBinding13 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) pagerViewBinding13.valueFour).setText(ArrayUtils.formatCount(Integer.valueOf(this.wowReactions.size())));
        ArrayList arrayList7 = this.pages;
        // Clearing first stops a repeated call from appending a second set of pages. All is always
        // added, so pages is never empty and tabCount is at least 1.
        arrayList7.clear();
        // The All page receives allReactions itself, the caller's list, while each kind's page
        // gets its own filtered list.
        arrayList7.add(new app.reactions2.ReactionsFragment(this.allReactions));
        this.tabCount = 1;
        this.heartTabIndex = -1;
        this.hahaTabIndex = -1;
        this.angryTabIndex = -1;
        this.sadTabIndex = -1;
        this.wowTabIndex = -1;
        // Worked example: with heart and sad reactions only, heart gets index 1 and sad index 2,
        // and tabCount ends at 3. haha, angry and wow stay at -1.
        if (!this.heartReactions.isEmpty()) {
            // tabCount and the indices are reset above, so numbering always starts after "All"
            // and matches the pages built here.
            int i = this.tabCount;
            this.heartTabIndex = i;
            this.tabCount = i + 1;
            arrayList7.add(new app.reactions2.ReactionsFragment(this.heartReactions));
        }
        if (!this.hahaReactions.isEmpty()) {
            int i2 = this.tabCount;
            this.hahaTabIndex = i2;
            this.tabCount = i2 + 1;
            arrayList7.add(new app.reactions2.ReactionsFragment(this.hahaReactions));
        }
        if (!this.angryReactions.isEmpty()) {
            int i3 = this.tabCount;
            this.angryTabIndex = i3;
            this.tabCount = i3 + 1;
            arrayList7.add(new app.reactions2.ReactionsFragment(this.angryReactions));
        }
        if (!this.sadReactions.isEmpty()) {
            int i4 = this.tabCount;
            this.sadTabIndex = i4;
            this.tabCount = i4 + 1;
            arrayList7.add(new app.reactions2.ReactionsFragment(this.sadReactions));
        }
        if (!this.wowReactions.isEmpty()) {
            int i5 = this.tabCount;
            this.wowTabIndex = i5;
            this.tabCount = i5 + 1;
            arrayList7.add(new app.reactions2.ReactionsFragment(this.wowReactions));
        }
        // requireActivity is a field of the base fragment. The adapter needs the activity, so this
        // fails fast if the field was never set.
        FragmentActivity activity = this.requireActivity;
        if (activity == null) {
            NullChecks.throwUninitializedPropertyAccessException("requireActivity");
            throw null;
        }
        // A new adapter on each call means the pager never keeps pages left over from an earlier
        // list.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(activity, 3);
        this.pagerAdapter = fragmentTabAdapter;
        // Pages are added in the order their indices were assigned, so adapter position n is the
        // page whose *TabIndex is n. For example, with only heart and wow present, heart is at 1
        // and wow at 2.
        fragmentTabAdapter.fragments.addAll(arrayList7);
        PagerViewBinding pagerViewBinding14 = this.binding;
        if (pagerViewBinding14 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = (ViewPager2) pagerViewBinding14.divider;
        FragmentTabAdapter fragmentTabAdapter2 = this.pagerAdapter;
        if (fragmentTabAdapter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager2.setAdapter(fragmentTabAdapter2);
        PagerViewBinding pagerViewBinding15 = this.binding;
        if (pagerViewBinding15 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) pagerViewBinding15.divider).setUserInputEnabled(true);
        // The offscreen limit is pages.size(), which is at least 1 because All is always present,
        // and ViewPager2 rejects values below 1 other than its default. That keeps every page
        // within range of whichever one is on screen.
        PagerViewBinding pagerViewBinding16 = this.binding;
        if (pagerViewBinding16 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) pagerViewBinding16.divider).setOffscreenPageLimit(arrayList7.size());
        PagerViewBinding pagerViewBinding17 = this.binding;
        if (pagerViewBinding17 != null) {
            ((ViewPager2) pagerViewBinding17.divider).a(new androidx.viewpager2.adapter.b_2(6, this));
            // Resets currentTab to DEFAULT_TAB and highlights only the All row, so each rebuild
            // starts with the highlight on All.
            selectTab(DEFAULT_TAB);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Records i as currentTab and marks selected only the indicator whose index equals i, clearing
     * the others. Kinds without a page hold -1, which never equals a page position, so they stay
     * unselected. Example: with heart at 1 and sad at 2, selectTab(2) selects fieldFour and clears
     * the rest.
     */
    public final void selectTab(int i) {
        this.currentTab = i;
        PagerViewBinding pagerViewBinding = this.binding;
        if (pagerViewBinding != null) {
            ((AView) pagerViewBinding.rightPanel).setSelected(i == DEFAULT_TAB);
            ((AView) pagerViewBinding.leftPanel).setSelected(i == this.heartTabIndex);
            ((AView) pagerViewBinding.bodyPanel).setSelected(i == this.hahaTabIndex);
            ((AView) pagerViewBinding.headerPanel).setSelected(i == this.angryTabIndex);
            ((AView) pagerViewBinding.fieldFour).setSelected(i == this.sadTabIndex);
            ((AView) pagerViewBinding.pagerView).setSelected(i == this.wowTabIndex);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Order matters here. The base fragment's setup runs first. The click listeners are attached
     * only after the fetch is queued.
     */
    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, null);
        PagerViewBinding pagerViewBinding = this.binding;
        if (pagerViewBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Character.toChars turns each kind's code point into one char, or two as a surrogate pair
        // for emoji beyond the basic plane, which a plain cast to char would cut short. An invalid
        // code point would throw IllegalArgumentException.
        char[] chars = Character.toChars(ReactionsTypes.HEART.getCode());
        NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
        String text = new String(chars);
        pagerViewBinding.captionText.setText(text);
        char[] chars2 = Character.toChars(ReactionsTypes.HAHA.getCode());
        NullChecks.checkNotNullExpressionValue(chars2, "toChars(...)");
        String text2 = new String(chars2);
        pagerViewBinding.secondaryLabel.setText(text2);
        char[] chars3 = Character.toChars(ReactionsTypes.ANGRY.getCode());
        NullChecks.checkNotNullExpressionValue(chars3, "toChars(...)");
        String text3 = new String(chars3);
        pagerViewBinding.primaryLabel.setText(text3);
        char[] chars4 = Character.toChars(ReactionsTypes.SAD.getCode());
        NullChecks.checkNotNullExpressionValue(chars4, "toChars(...)");
        String text4 = new String(chars4);
        pagerViewBinding.tagText.setText(text4);
        ATextView aTextView = (ATextView) pagerViewBinding.footnote;
        char[] chars5 = Character.toChars(ReactionsTypes.WOW.getCode());
        NullChecks.checkNotNullExpressionValue(chars5, "toChars(...)");
        String text5 = new String(chars5);
        aTextView.setText(text5);
        // The holder's view is set to this fragment and the holder is handed to the request
        // callback below, giving that callback a reference back to this fragment.
        ReactionsViewHolder reactionsViewHolder = new ReactionsViewHolder();
        reactionsViewHolder.view = this;
        // requireSafeContext comes from the base fragment. The same context serves the network
        // check, the toast, the preferences and the callback.
        Context safeContext = requireSafeContext();
        String postId = this.postId;
        NullChecks.checkNotNullParameter(postId, "postID");
        // Without a network connection only a short toast appears, with duration 0 meaning
        // Toast.LENGTH_SHORT, and no request is made. The tab listeners are still attached below
        // either way.
        if (!NetworkUtils.isNetworkAvailable(safeContext)) {
            Toast.makeText(safeContext, R.string.no_internet_connection, 0).show();
        } else {
            ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
            // Mode 0 is Context.MODE_PRIVATE. A missing SESSION_KEY returns the given default, and
            // the null check in the call below also falls back to an empty string, so the key sent
            // is never null.
            SharedPreferences sharedPreferences = safeContext.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
            Call<ApiResponse<ArrayList<UserReaction>>> postReactions = currentAdapter.getPostReactions(sessionKey != null ? sessionKey : "", postId);
            a_2 responseToken = new ReactionsResponseToken();
            // enqueue sends the request asynchronously and returns at once, so onViewCreated
            // finishes before any response is handled.
            postReactions.enqueue(new MultiScreenApiCallback(reactionsViewHolder, safeContext, responseToken.b));
        }
        PagerViewBinding pagerViewBinding2 = this.binding;
        if (pagerViewBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action codes map rows to kinds: rowOne is All, rowFour heart, rowThree haha, rowTwo
        // angry, rowFive sad and fieldThree wow. These are the same rows setReactions shows or
        // hides for each kind.
        pagerViewBinding2.rowOne.setOnClickListener(new TabClickListener(this, 0));
        PagerViewBinding pagerViewBinding3 = this.binding;
        if (pagerViewBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerViewBinding3.rowFour.setOnClickListener(new TabClickListener(this, 1));
        PagerViewBinding pagerViewBinding4 = this.binding;
        if (pagerViewBinding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerViewBinding4.rowThree.setOnClickListener(new TabClickListener(this, 2));
        PagerViewBinding pagerViewBinding5 = this.binding;
        if (pagerViewBinding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerViewBinding5.rowTwo.setOnClickListener(new TabClickListener(this, 3));
        PagerViewBinding pagerViewBinding6 = this.binding;
        if (pagerViewBinding6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerViewBinding6.rowFive.setOnClickListener(new TabClickListener(this, 4));
        PagerViewBinding pagerViewBinding7 = this.binding;
        if (pagerViewBinding7 != null) {
            ((ALinearLayout) pagerViewBinding7.fieldThree).setOnClickListener(new TabClickListener(this, 5));
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates the layout without attaching it, since attachToRoot is false and the coordinator
     * only supplies layout params. Each required child is then looked up in a fixed order before
     * binding is built from them.
     */
    @Override
    public final View createContentView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_reactions, coordinatorLayout, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names that view. Example: if tagText is missing, the chain stops
        // with i equal to R.id.tagText.
        int i = R.id.captionText;
        ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.captionText, inflate);
        if (aTextView != null) {
            i = R.id.primaryLabel;
            AView aView = (AView) NullChecks.findChildViewById(R.id.primaryLabel, inflate);
            if (aView != null) {
                i = R.id.secondaryLabel;
                ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(R.id.secondaryLabel, inflate);
                if (aTextView2 != null) {
                    i = R.id.tagText;
                    AView aView2 = (AView) NullChecks.findChildViewById(R.id.tagText, inflate);
                    if (aView2 != null) {
                        i = R.id.rowOne;
                        ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(R.id.rowOne, inflate);
                        if (aTextView3 != null) {
                            i = R.id.rowTwo;
                            AView aView3 = (AView) NullChecks.findChildViewById(R.id.rowTwo, inflate);
                            if (aView3 != null) {
                                i = R.id.rowThree;
                                AView aView4 = (AView) NullChecks.findChildViewById(R.id.rowThree, inflate);
                                if (aView4 != null) {
                                    i = R.id.rowFour;
                                    ProgressBar progressBar = (ProgressBar) NullChecks.findChildViewById(R.id.rowFour, inflate);
                                    if (progressBar != null) {
                                        i = R.id.rowFive;
                                        ALinearLayout aLinearLayout = (ALinearLayout) NullChecks.findChildViewById(R.id.rowFive, inflate);
                                        if (aLinearLayout != null) {
                                            i = R.id.fieldFour;
                                            ALinearLayout aLinearLayout2 = (ALinearLayout) NullChecks.findChildViewById(R.id.fieldFour, inflate);
                                            if (aLinearLayout2 != null) {
                                                i = R.id.fieldThree;
                                                ALinearLayout aLinearLayout3 = (ALinearLayout) NullChecks.findChildViewById(R.id.fieldThree, inflate);
                                                if (aLinearLayout3 != null) {
                                                    i = R.id.fieldTwo;
                                                    ALinearLayout aLinearLayout4 = (ALinearLayout) NullChecks.findChildViewById(R.id.fieldTwo, inflate);
                                                    if (aLinearLayout4 != null) {
                                                        i = R.id.fieldOne;
                                                        ALinearLayout aLinearLayout5 = (ALinearLayout) NullChecks.findChildViewById(R.id.fieldOne, inflate);
                                                        if (aLinearLayout5 != null) {
                                                            i = R.id.pagerView;
                                                            FrameLayout frameLayout = (FrameLayout) NullChecks.findChildViewById(R.id.pagerView, inflate);
                                                            if (frameLayout != null) {
                                                                i = R.id.tabLayout;
                                                                ALinearLayout aLinearLayout6 = (ALinearLayout) NullChecks.findChildViewById(R.id.tabLayout, inflate);
                                                                if (aLinearLayout6 != null) {
                                                                    i = R.id.leftPanel;
                                                                    ATextView aTextView4 = (ATextView) NullChecks.findChildViewById(R.id.leftPanel, inflate);
                                                                    if (aTextView4 != null) {
                                                                        i = R.id.rightPanel;
                                                                        AView aView5 = (AView) NullChecks.findChildViewById(R.id.rightPanel, inflate);
                                                                        if (aView5 != null) {
                                                                            i = R.id.headerPanel;
                                                                            ATextView aTextView5 = (ATextView) NullChecks.findChildViewById(R.id.headerPanel, inflate);
                                                                            if (aTextView5 != null) {
                                                                                i = R.id.bodyPanel;
                                                                                ATextView aTextView6 = (ATextView) NullChecks.findChildViewById(R.id.bodyPanel, inflate);
                                                                                if (aTextView6 != null) {
                                                                                    i = R.id.footnote;
                                                                                    ATextView aTextView7 = (ATextView) NullChecks.findChildViewById(R.id.footnote, inflate);
                                                                                    if (aTextView7 != null) {
                                                                                        i = R.id.valueOne;
                                                                                        ATextView aTextView8 = (ATextView) NullChecks.findChildViewById(R.id.valueOne, inflate);
                                                                                        if (aTextView8 != null) {
                                                                                            i = R.id.valueTwo;
                                                                                            ATextView aTextView9 = (ATextView) NullChecks.findChildViewById(R.id.valueTwo, inflate);
                                                                                            if (aTextView9 != null) {
                                                                                                i = R.id.valueThree;
                                                                                                ATextView aTextView10 = (ATextView) NullChecks.findChildViewById(R.id.valueThree, inflate);
                                                                                                if (aTextView10 != null) {
                                                                                                    i = R.id.valueFour;
                                                                                                    ViewPager2 viewPager2 = (ViewPager2) NullChecks.findChildViewById(R.id.valueFour, inflate);
                                                                                                    if (viewPager2 != null) {
                                                                                                        i = R.id.statusText;
                                                                                                        ATextView aTextView11 = (ATextView) NullChecks.findChildViewById(R.id.statusText, inflate);
                                                                                                        if (aTextView11 != null) {
                                                                                                            i = R.id.errorText;
                                                                                                            AView aView6 = (AView) NullChecks.findChildViewById(R.id.errorText, inflate);
                                                                                                            if (aView6 != null) {
                                                                                                                // The layout root must be an ALinearLayout, or this
                                                                                                                // cast throws ClassCastException.
                                                                                                                ALinearLayout rootLayout = (ALinearLayout) inflate;
                                                                                                                // binding is assigned only after all lookups
                                                                                                                // succeed, so a missing view leaves it null and the
                                                                                                                // method throws instead of returning.
                                                                                                                this.binding = new PagerViewBinding(rootLayout, aTextView, aView, aTextView2, aView2, aTextView3, aView3, aView4, progressBar, aLinearLayout, aLinearLayout2, aLinearLayout3, aLinearLayout4, aLinearLayout5, frameLayout, aLinearLayout6, aTextView4, aView5, aTextView5, aTextView6, aTextView7, aTextView8, aTextView9, aTextView10, viewPager2, aTextView11, aView6);
                                                                                                                NullChecks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                return rootLayout;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id held in i into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
