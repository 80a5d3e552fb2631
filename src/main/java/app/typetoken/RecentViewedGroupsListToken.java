/*
 * Empty final subclass giving s6.a_2 the type argument ArrayList<RecentViewedGroups>.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.forum.group.recentViewd.RecentViewedGroups;

import java.util.ArrayList;

public final class RecentViewedGroupsListToken extends s6.a_2<ArrayList<RecentViewedGroups>> {
}
