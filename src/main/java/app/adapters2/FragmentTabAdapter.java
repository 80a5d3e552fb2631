/*
 * Feeds a ViewPager2 from a plain list of fragments that callers fill after construction. Each
 * page position maps to the fragment at the same index in that list, and the page count is the
 * list size. The variant number is stored, but every branch of the constructor and of both
 * overrides does the same thing.
 */
package app.adapters2;

import checks.NullChecks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    /**
     * Chosen by the caller at construction; no branch in this class makes it change which fragment
     * or how many pages are returned.
     */
    public final int variant;
    /**
     * Raw list that must hold only Fragment instances, because createFragment casts each entry; it
     * starts empty, so the pager shows no pages until callers add fragments.
     */
    public final ArrayList fragments = new ArrayList();

    public FragmentTabAdapter(FragmentActivity fragmentActivity, int variant) {
        super(fragmentActivity);
        this.variant = variant;

        // Every case, default included, runs the same non-null check on the activity.
        switch (this.variant) {
            case 1:

                NullChecks.checkNotNullParameter(fragmentActivity, "fragActivity");
              break;
            case 2:

                NullChecks.checkNotNullParameter(fragmentActivity, "fragActivity");
                break;
            case 3:
                NullChecks.checkNotNullParameter(fragmentActivity, "fragActivity");
                break;
            default:

                NullChecks.checkNotNullParameter(fragmentActivity, "fragActivity");
                break;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.variant) {
            case 0:
                return (Fragment) this.fragments.get(position);
            case 1:
                return (Fragment) this.fragments.get(position);
            case 2:
                return (Fragment) this.fragments.get(position);
            default:
                return (Fragment) this.fragments.get(position);
        }
    }

    @Override
    public final int getItemCount() {
        // Read again whenever the pager asks, so adding fragments changes the count, though the
        // pager is not told here that the list changed.
        switch (this.variant) {
            case 0:
                return this.fragments.size();
            case 1:
                return this.fragments.size();
            case 2:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }


}
