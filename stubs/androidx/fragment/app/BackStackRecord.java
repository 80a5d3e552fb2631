// Stand-in for AndroidX BackStackRecord (AAR-only library): the FragmentTransaction that a FragmentManager runs and,
// when added to the back stack, reverses on pop. The minified names j, c and e are replace, addToBackStack and commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 2;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final ViewGroup container;

        Op(int cmd, Fragment fragment, int containerId, String tag, ViewGroup container) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
            this.container = container;
        }
    }

    private static final class Request {
        final boolean replace;
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final ViewGroup container;

        Request(boolean replace, int cmd, Fragment fragment, int containerId, String tag, ViewGroup container) {
            this.replace = replace;
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
            this.container = container;
        }
    }

    final FragmentManager manager;
    private final List<Request> requests = new ArrayList<>();
    /** The operations as run, old fragments' removals included, so a pop can undo them. */
    final List<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * There is no check that an already placed fragment keeps its container id and tag.
     * FragmentTransaction differs: it throws IllegalStateException when either would change.
     */
    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        requests.add(new Request(false, OP_ADD, fragment, containerViewId, tag, null));
        return this;
    }

    @Override
    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    /** Adds the fragment with its view placed straight into the given container view. */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        requests.add(new Request(false, OP_ADD, fragment, container.getId(), tag, container));
        return this;
    }

    /**
     * A zero container id is accepted here, unlike FragmentTransaction.replace, which throws
     * IllegalArgumentException for it.
     */
    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        requests.add(new Request(true, OP_ADD, fragment, containerViewId, tag, null));
        return this;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        requests.add(new Request(false, OP_REMOVE, fragment, fragment.mContainerId, fragment.mTag, fragment.mContainer));
        return this;
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** replace under its minified name. */
    public final BackStackRecord j(int containerViewId, u_2 fragment, String tag) {
        replace(containerViewId, (Fragment) fragment, tag);
        return this;
    }

    /** addToBackStack under its minified name. */
    public final BackStackRecord c(String name) {
        addToBackStack(name);
        return this;
    }

    /** commit under its minified name; the flag allows state loss. */
    public final int e(boolean allowStateLoss) {
        return commit();
    }

    /**
     * No saved-state check is made, so commit, commitAllowingStateLoss and e act the same.
     * FragmentTransaction.commit differs: it throws IllegalStateException once the host's state is
     * saved.
     */
    @Override
    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.enqueue(this);
        return addToBackStack ? manager.getBackStackEntryCount() : -1;
    }

    @Override
    public int commitAllowingStateLoss() {
        return commit();
    }

    @Override
    public void commitNow() {
        commit();
        manager.executePendingTransactions();
    }

    void execute() {
        for (Request request : requests) {
            if (request.cmd == OP_REMOVE) {
                ops.add(new Op(OP_REMOVE, request.fragment, request.containerId, request.tag, request.container));
                manager.removeFragment(request.fragment, addToBackStack);
                continue;
            }
            if (request.replace) {
                for (Fragment old : manager.getFragments()) {
                    if (old.mContainerId == request.containerId && old != request.fragment) {
                        ops.add(new Op(OP_REMOVE, old, old.mContainerId, old.mTag, old.mContainer));
                        manager.removeFragment(old, addToBackStack);
                    }
                }
            }
            ViewGroup container = request.container != null ? request.container : manager.findContainer(request.containerId);
            ops.add(new Op(OP_ADD, request.fragment, request.containerId, request.tag, container));
            manager.addFragment(request.fragment, container, request.containerId, request.tag);
        }
    }

    /** Undoes the operations, newest first. */
    void executePop() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            if (op.cmd == OP_ADD) {
                manager.removeFragment(op.fragment, false);
            } else {
                manager.addFragment(op.fragment, op.container, op.containerId, op.tag);
            }
        }
    }
}
