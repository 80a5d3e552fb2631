/*
 * Empty subclass giving s6.a_2 ArrayList<RecentViewedGroups>, like RecentViewedGroupsListToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.forum.group.recentViewd.RecentViewedGroups;

import java.util.ArrayList;

public final class RecentViewedGroupsListCopyToken extends s6.a_2<ArrayList<RecentViewedGroups>> {
}
