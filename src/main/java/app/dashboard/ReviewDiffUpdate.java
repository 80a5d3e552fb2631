package app.dashboard;

import A5.y_2;

import app.ui.adapter.LikeUsersAdapter;

import java.util.ArrayList;

/**
 * Coroutine body that replaces the adapter's secondaryItems with newItems and then applies the
 * stored diffResult.
 */
public final class ReviewDiffUpdate extends J8.h_2 implements P8.p_2 {
    public final LikeUsersAdapter target;
    public final ArrayList newItems;

    public ReviewDiffUpdate(LikeUsersAdapter ReviewAdapter, ArrayList arrayList, H8.e_2 completion) {
        super(2, completion);
        this.target = ReviewAdapter;
        this.newItems = arrayList;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ReviewDiffUpdate)this.l((Z8.y_2)scope, (H8.e_2)completion)).n(D8.j_2.a);
    }

    @Override
    public final H8.e_2 l(Object object, H8.e_2 completion) {
        // Each call builds a fresh instance bound to the same target and items, with the new
        // completion.
        return new ReviewDiffUpdate(this.target, this.newItems, completion);
    }

    @Override
    public final Object n(Object object) {
        I8.a_2 suspended = I8.a_2.COROUTINE_SUSPENDED;
        A9.m_2.j0(object);
        // Clearing before addAll leaves secondaryItems holding exactly newItems, with no entries
        // left from before.
        this.target.secondaryItems.clear();
        LikeUsersAdapter ReviewAdapter = this.target;
        ReviewAdapter.secondaryItems.addAll(this.newItems);
        androidx.recyclerview.widget.m_2 diffResult = ReviewAdapter.diffResult;
        // diffResult must be set before this runs. If it is null, this step ends with an exception
        // and the list stays replaced.
        if (diffResult == null) {
            y_2.N("diffResult");
            throw null;
        }
        // Applied only after the list already holds the new items.
        diffResult.a(this.target);
        return D8.j_2.a;
    }
}
