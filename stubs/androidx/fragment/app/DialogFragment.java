// Stand-in for AndroidX DialogFragment (AAR-only library): a fragment shown in its own Dialog; show adds it to a
// FragmentManager, dismiss (or the dialog closing) removes it. t0 is show's minified name.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean cancelable = true;
    private boolean dismissed;

    /**
     * This is a plain Dialog on the context's default theme, unlike DialogFragment, which passes
     * getTheme(), set through setStyle.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /** show under its minified name. */
    public final void t0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        if (mFragmentManager != null && isAdded()) mFragmentManager.beginTransaction().remove(this).commit();
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    @Override
    void createView() {
        super.createView();
        if (dialog != null || mHost == null) return;
        dialog = onCreateDialog(null);
        dialog.setCancelable(cancelable);
        View view = getView();
        if (view != null && view.getParent() == null) dialog.setContentView(view);
        dialog.setOnDismissListener(d -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && !dismissed) dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    void destroyView() {
        super.destroyView();
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnDismissListener(null);
            d.dismiss();
        }
    }
}
