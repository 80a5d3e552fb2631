/*
 * Closes a dialog when one of its buttons is pressed. The index picks a switch branch, but every
 * branch, the default included, calls dismiss() on the dialog, so the index does not change the
 * outcome. AddBusinessClickListener passes 0 for its brands alert.
 */
package app.addbusiness.listeners;

import android.content.DialogInterface;

import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions.AnswerQuestionActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;

import app.forum2.ValuationFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 17 each have their own case and any other value falls to the default; all of
     * them behave the same.
     */
    public final int index;

    public DialogButtonListener(int i10 ){
        this.index = i10;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i ) {

        int index = this.index;
        DialogInterface dialogCallBack = dialogInterface;
        switch( index ) {

            case 0:

                // dismiss() closes the dialog, which in turn fires any OnDismissListener attached
                // to it, such as DialogDismissListener.
                dialogCallBack.dismiss();
                return;

            case 1:

                dialogCallBack.dismiss();
                return;

            case 2:

                dialogCallBack.dismiss();
                return;

            case 3:

                dialogCallBack.dismiss();
                return;

            case 4:

                dialogCallBack.dismiss();
                return;

            case 5:

                dialogCallBack.dismiss();
                return;

            case 6:

                dialogCallBack.dismiss();
                return;

            case 7:

                dialogCallBack.dismiss();
                return;

            case 8:

                dialogCallBack.dismiss();
                return;

            case 9:

                dialogCallBack.dismiss();
                return;

            case 10:

                dialogCallBack.dismiss();
                return;

            case 11:
                dialogCallBack.dismiss();
                return;

            case 12:
                dialogCallBack.dismiss();
                return;
            case 13:
                dialogCallBack.dismiss();
                return;

            case 14:
                dialogCallBack.dismiss();
                return;

            case 15:
                dialogCallBack.dismiss();
                return;

            case 16:
                dialogCallBack.dismiss();
                return;

            case 17:
                dialogCallBack.dismiss();
                return;

            default:

                // Unknown indexes, negative ones included, also dismiss the dialog rather than
                // failing.
                dialogCallBack.dismiss();
                return;
        }

    }
}
