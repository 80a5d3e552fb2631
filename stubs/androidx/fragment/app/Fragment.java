// Stand-in for AndroidX Fragment (AAR-only library): a piece of a screen with its own lifecycle, driven by its
// FragmentManager: attach, create, create its view into the container, start, resume and back down. Each lifecycle
// callback's real name calls its minified name (T onCreate, g0 onViewCreated, e0 onStart, c0 onResume, b0 onPause,
// f0 onStop, W onDestroyView, V onDestroy, X onDetach), so code that overrides either form is called.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import c.h_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements u_2, LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    /** Set by every lifecycle callback of this class (mCalled). */
    public boolean C_3;
    /** The fragment's view once created (mView). */
    public View E_3;

    int mState = INITIALIZING;
    int mMaxState = RESUMED;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    L_2 mChildFragmentManager;
    int mContainerId;
    String mTag;
    ViewGroup mContainer;
    boolean mRemoving;
    private Bundle mArguments;
    private final Lifecycle lifecycle = new Lifecycle();
    private f0_2 viewLifecycleOwner;

    public Fragment() {
    }

    // ---- lifecycle callbacks, real names calling the minified ones ----

    public void onAttach(Context context) {
        C_3 = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        T(savedInstanceState);
    }

    public void T(Bundle savedInstanceState) {
        C_3 = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        g0(view);
    }

    public void g0(View view) {
    }

    /** onViewCreated as part of the code names it; called right after the two-argument form. */
    public void onViewCreated(View view) {
    }

    public void onStart() {
        e0();
    }

    public void e0() {
        C_3 = true;
    }

    public void onResume() {
        c0();
    }

    public void c0() {
        C_3 = true;
    }

    public void onPause() {
        b0();
    }

    public void b0() {
        C_3 = true;
    }

    public void onStop() {
        f0();
    }

    public void f0() {
        C_3 = true;
    }

    public void onDestroyView() {
        W();
    }

    public void W() {
        C_3 = true;
    }

    public void onDestroy() {
        V();
    }

    public void V() {
        C_3 = true;
    }

    public void onDetach() {
        X();
    }

    public void X() {
        C_3 = true;
    }

    // ---- state machine ----

    int maxState() {
        return mMaxState;
    }

    /**
     * Every callback gets a null saved state, and the flag C_3 that callbacks set is never
     * checked. Fragment differs: it passes restored state and throws SuperNotCalledException when
     * an override skips its super call.
     */
    void moveToState(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    onAttach(mHost);
                    onCreate(null);
                    mState = CREATED;
                    lifecycle.setCurrentState(Lifecycle.State.CREATED);
                    createView();
                    break;
                case CREATED:
                    if (E_3 == null) createView();
                    onStart();
                    mState = STARTED;
                    lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.STARTED);
                    break;
                default:
                    onResume();
                    mState = RESUMED;
                    lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.RESUMED);
                    break;
            }
            if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(mState);
        }
        while (mState > target) {
            switch (mState) {
                case RESUMED:
                    if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
                    onPause();
                    mState = STARTED;
                    lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.STARTED);
                    break;
                case STARTED:
                    if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
                    onStop();
                    mState = CREATED;
                    lifecycle.setCurrentState(Lifecycle.State.CREATED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
                    break;
                default:
                    if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(INITIALIZING);
                    destroyView();
                    onDestroy();
                    lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    onDetach();
                    mState = INITIALIZING;
                    mHost = null;
                    break;
            }
        }
    }

    /** Creates the view and places it in the container; a fragment with no container keeps its view to itself. */
    void createView() {
        if (mHost == null || E_3 != null) return;
        if (mContainer == null && mContainerId != 0 && mFragmentManager != null) {
            mContainer = mFragmentManager.findContainer(mContainerId);
        }
        LayoutInflater inflater = LayoutInflater.from(mHost);
        viewLifecycleOwner = new f0_2(this);
        View view = onCreateView(inflater, mContainer, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        E_3 = view;
        if (mContainer != null && view.getParent() == null) mContainer.addView(view);
        viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
        onViewCreated(view, null);
        onViewCreated(view);
        if (mFragmentManager != null) mFragmentManager.dispatchViewCreated(this, view);
    }

    void destroyView() {
        if (E_3 == null) return;
        onDestroyView();
        if (viewLifecycleOwner != null) viewLifecycleOwner.getLifecycle().setCurrentState(Lifecycle.State.DESTROYED);
        viewLifecycleOwner = null;
        if (E_3.getParent() instanceof ViewGroup) ((ViewGroup) E_3.getParent()).removeView(E_3);
        E_3 = null;
    }

    // ---- host, context and arguments ----

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void setArguments(Bundle args) {
        // New arguments are refused for any fragment that has a manager and is past INITIALIZING.
        // Fragment throws only once its manager has saved state.
        if (mFragmentManager != null && mState > INITIALIZING) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    public View getView() {
        return E_3;
    }

    public final View requireView() {
        if (E_3 == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return E_3;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        // The child manager is created even before the fragment is attached, unlike Fragment,
        // which throws IllegalStateException while it has no host.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new L_2(null, this);
            mChildFragmentManager.dispatchState(mState);
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mFragmentManager != null ? mFragmentManager.parent : null;
    }

    public final boolean isAdded() {
        return mHost != null && mFragmentManager != null && mFragmentManager.added.contains(this);
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    /**
     * There is no hidden state here, so only the added check, window token and view visibility
     * decide. Fragment also returns false for a hidden fragment.
     */
    public final boolean isVisible() {
        return isAdded() && E_3 != null && E_3.getWindowToken() != null && E_3.getVisibility() == View.VISIBLE;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    /** The launcher uses the host activity's registry, resolved when it launches. */
    public final <I, O> h_2<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Registration is allowed at any time, with the registry looked up only at launch.
        // Fragment differs: it throws IllegalStateException when registration comes after the
        // fragment is created.
        return new h_2<>(contract, callback, () -> requireActivity().getActivityResultRegistry());
    }

    // ---- minified names of the members above ----

    /** getActivity */
    public final FragmentActivity B() {
        return getActivity();
    }

    /** getParentFragmentManager */
    public final L_2 C() {
        return (L_2) getParentFragmentManager();
    }

    /** getContext */
    public final Context D() {
        return getContext();
    }

    /** getResources */
    public final Resources G() {
        return getResources();
    }

    /** getViewLifecycleOwner */
    public final f0_2 I() {
        return (f0_2) getViewLifecycleOwner();
    }

    /** registerForActivityResult, callback first, under the name some callers use */
    public final <I, O> h_2<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** registerForActivityResult, callback first */
    public final <I, O> h_2<I> j0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** requireActivity */
    @Override
    public final FragmentActivity k0() {
        return requireActivity();
    }

    /** requireContext */
    @Override
    public final Context l0() {
        return requireContext();
    }

    /** setArguments */
    @Override
    public final void o0(Bundle args) {
        setArguments(args);
    }

    /** getString with format arguments */
    public final String C0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** requireActivity */
    public final FragmentActivity q0() {
        return requireActivity();
    }

    /** requireContext */
    public final Context r0() {
        return requireContext();
    }

    /** requireView */
    public final View u0() {
        return requireView();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
