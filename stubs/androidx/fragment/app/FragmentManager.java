// Stand-in for AndroidX FragmentManager (AAR-only library): holds the fragments of an activity (or of a parent
// fragment), runs their transactions into their container views, keeps them in step with the host's lifecycle and
// keeps a back stack of transactions that Back or popBackStack reverse.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Commits and pops run synchronously here, and onFragmentViewCreated is the only lifecycle
 * callback this stub has to deliver.
 */
public class FragmentManager {
    private final FragmentActivity activity;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    int state = Fragment.INITIALIZING;
    private boolean executing;

    FragmentManager(x_2 activity, Fragment parent) {
        this.activity = (FragmentActivity) activity;
        this.parent = parent;
    }

    private final List<FragmentLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /**
     * The recursive flag is ignored, so fragments of child managers are not reported; in AndroidX
     * a recursive callback also hears of them.
     */
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback, boolean recursive) {
        lifecycleCallbacks.add(callback);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback) {
        lifecycleCallbacks.remove(callback);
    }

    void dispatchViewCreated(Fragment fragment, View view) {
        for (FragmentLifecycleCallbacks callback : new ArrayList<>(lifecycleCallbacks)) {
            // The saved state passed is always null in this stub, whereas AndroidX passes the
            // fragment's saved instance state.
            callback.onFragmentViewCreated(this, fragment, view, null);
        }
    }

    /** Told of the lifecycle events of this manager's fragments. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
        }
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) return added.get(i);
        }
        for (BackStackRecord record : backStack) {
            for (BackStackRecord.Op op : record.ops) {
                if (op.fragment != null && tag.equals(op.fragment.mTag)) return op.fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mContainerId == id) return added.get(i);
        }
        return null;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public boolean isDestroyed() {
        return state == Fragment.INITIALIZING && host() != null && host().isDestroyed();
    }

    public void popBackStack() {
        // This pops at once, whereas AndroidX popBackStack only enqueues the pop to run later on
        // the main thread.
        popBackStackImmediate();
    }

    /** Reverses the newest back-stack transaction; false when the back stack is empty. */
    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) return false;
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        record.executePop();
        return true;
    }

    public boolean executePendingTransactions() {
        if (executing || state == Fragment.INITIALIZING) return false;
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                BackStackRecord record = pending.remove(0);
                record.execute();
                if (record.addToBackStack) backStack.add(record);
                any = true;
            }
        } finally {
            executing = false;
        }
        return any;
    }

    /** A committed transaction runs at once when the host has its views, else when it gets them. */
    void enqueue(BackStackRecord record) {
        pending.add(record);
        // Here a commit runs right away unless transactions are already executing or the state is
        // INITIALIZING; AndroidX commit schedules it on the main thread, and only commitNow runs
        // at once.
        if (!executing) executePendingTransactions();
    }

    void dispatchState(int newState) {
        state = newState;
        executePendingTransactions();
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(Math.min(newState, fragment.maxState()));
        }
    }

    void addFragment(Fragment fragment, ViewGroup container, int containerId, String tag) {
        if (added.contains(fragment)) return;
        fragment.mFragmentManager = this;
        fragment.mHost = host();
        fragment.mContainerId = containerId;
        if (tag != null) fragment.mTag = tag;
        fragment.mContainer = container;
        fragment.mRemoving = false;
        added.add(fragment);
        fragment.moveToState(Math.min(effectiveState(), fragment.maxState()));
    }

    /** Takes the fragment out; one kept for the back stack only loses its view. */
    void removeFragment(Fragment fragment, boolean keepForBackStack) {
        if (!added.remove(fragment)) return;
        fragment.mRemoving = true;
        if (keepForBackStack) {
            fragment.moveToState(Math.min(Fragment.CREATED, fragment.mState));
            fragment.destroyView();
        } else {
            fragment.moveToState(Fragment.INITIALIZING);
        }
    }

    FragmentActivity host() {
        return parent != null ? parent.mHost : activity;
    }

    int effectiveState() {
        return parent != null ? Math.min(state, parent.mState) : state;
    }

    ViewGroup findContainer(int containerId) {
        if (containerId == 0) return null;
        View view = null;
        if (parent != null) {
            if (parent.getView() != null) view = parent.getView().findViewById(containerId);
        } else if (activity != null) {
            view = activity.findViewById(containerId);
        }
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment container");
        }
        return (ViewGroup) view;
    }
}
