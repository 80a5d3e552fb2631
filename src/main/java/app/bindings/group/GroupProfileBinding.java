package app.bindings.group;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View binding of the group about tab (layout fragment_group_info): the empty text, the about
 * section, the moderators and rules panels and their two lists.
 */
public final class GroupProfileBinding {
    public final ANestedScrollView root;
    public final ATextView noData;
    public final ALinearLayout aboutLayout;
    public final ALinearLayout rootMods;
    public final ALinearLayout rootRules;
    public final ARecyclerView aboutList;
    public final ARecyclerView rulesList;

    /**
     * Views are stored as passed, with no lookup or null check. The root is a nested scroll view,
     * so the whole tab scrolls as one.
     */
    public GroupProfileBinding(ANestedScrollView root, ATextView noData, ALinearLayout aboutLayout, ALinearLayout rootMods,
                               ALinearLayout rootRules, ARecyclerView aboutList, ARecyclerView rulesList, int kind) {
        this.root = root;
        this.noData = noData;
        this.aboutLayout = aboutLayout;
        this.rootMods = rootMods;
        this.rootRules = rootRules;
        this.aboutList = aboutList;
        this.rulesList = rulesList;
    }
}
