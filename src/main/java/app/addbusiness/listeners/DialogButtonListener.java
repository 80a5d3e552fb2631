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

/**
 * Dialog button listener shared across screens; index only selects which screen's static is
 * touched, and every case dismisses the dialog the same way.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int index;

    public DialogButtonListener(int i10 ){
        this.index = i10;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i ) {

        int index = this.index;
        DialogInterface dialogCallBack = dialogInterface;
        // Each case reads a static from the screen that uses that index, which forces that class
        // to load; the values are unused, so the only effect of any index, including unknown ones,
        // is dismiss().
        switch( index ) {

            case 0:
                int defaultValue = AddBusinessActivity.defaultValue;

                dialogCallBack.dismiss();
                return;

            case 1:
                int defaultMode = SignUpActivity.defaultMode;

                dialogCallBack.dismiss();
                return;

            case 2:
                int defaultMode1 = SignUpActivity.defaultMode;

                dialogCallBack.dismiss();
                return;

            case 3:
                int defaultMode2 = SignUpActivity.defaultMode;

                dialogCallBack.dismiss();
                return;

            case 4:
                int paymentStatusCode = CartActivity.DEFAULT_VALUE;

                dialogCallBack.dismiss();
                return;

            case 5:
                int paymentStatusCode1 = CartActivity.DEFAULT_VALUE;

                dialogCallBack.dismiss();
                return;

            case 6:
                int paymentStatusCode2 = CartActivity.DEFAULT_VALUE;

                dialogCallBack.dismiss();
                return;

            case 7:
                int defaultRequestCode = AuthenticateActivity.DEFAULT_REQUEST_CODE;

                dialogCallBack.dismiss();
                return;

            // Indexes 8 and 9 touch no screen class and behave exactly like the default.
            case 8:

                dialogCallBack.dismiss();
                return;

            case 9:

                dialogCallBack.dismiss();
                return;

            case 10:
                int code = AddPostActivity.DEFAULT_POST_INDEX;

                dialogCallBack.dismiss();
                return;

            case 11:
                int postIndex = EditPostActivity.DEFAULT_FLAG;
                dialogCallBack.dismiss();
                return;

            case 12:
                int requestCodeAttachment = AnswerQuestionActivity.INITIAL_POSITION;
                dialogCallBack.dismiss();
                return;
            case 13:
                int requestCodeAttachment1 = GuestProfileActivity.DEFAULT_INDEX;
                dialogCallBack.dismiss();
                return;

            case 14:
                int attachmentRequest = EditProfileActivity.requestCode;
                dialogCallBack.dismiss();
                return;

            case 15:
                int requestCode = ValuationFragment.REQUEST_CODE;
                dialogCallBack.dismiss();
                return;

            case 16:
                int requestCode1 = ValuationFragment.REQUEST_CODE;
                dialogCallBack.dismiss();
                return;

            case 17:
                int requestCode2 = ValuationFragment.REQUEST_CODE;
                dialogCallBack.dismiss();
                return;

            default:

                dialogCallBack.dismiss();
                return;
        }

    }
}
