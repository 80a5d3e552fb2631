/*
 * Reacts to a dialog closing by branching on the index. Index 2 does nothing, while 0, 1 and any
 * other value call dismiss() again on the dialog being dismissed. AddBusinessClickListener
 * attaches index 0 to its brands alert.
 */
package app.addbusiness.listeners;

import android.content.DialogInterface;

import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Only 2 behaves differently; every other value ends in the same dismiss() call.
     */
    public final int index;

    public DialogDismissListener(int i10 ){
        this.index = i10;
    }
    @Override
    public final void onDismiss( DialogInterface dialogInterface ) {

        int index = this.index;

        switch( index ) {

            case 0:

                DialogInterface dialogCallBack = dialogInterface;
                // This runs from the dismiss callback, so the dialog is already closing when
                // dismiss() is called on it here.
                dialogCallBack.dismiss();
                return;

            case 1:

                DialogInterface dialogCallBack1 = dialogInterface;
                dialogCallBack1.dismiss();
                return;

            case 2:
                return;

            default:

                DialogInterface dialogCallBack2 = dialogInterface;
                dialogCallBack2.dismiss();
                return;
        }
    }

}
