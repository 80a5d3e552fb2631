// Stand-in for a Realtime Database sync point (library internals, no job reaches them).
package tree;

import query.QueryView;

import java.util.ArrayList;

public class TreeNode {
    public final ArrayList<QueryView> views = new ArrayList<>();
    public QueryView completeView;

    public boolean hasCompleteView() {
        return completeView != null;
    }

    public QueryView getCompleteView() {
        return completeView;
    }

    public ArrayList<QueryView> getViews() {
        return views;
    }
}
