/*
 * Handles a date picked in a DatePickerDialog for a post's ending date, on the add-post or the
 * edit-post screen depending on mode. A date that is not strictly after today is refused with an
 * error message. An accepted date is written into the host activity's shared calendar and shown as
 * yyyy-MM-dd in one of that activity's text views.
 */
package app.forum.addpost;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.download.AlertStyle;
import app.ui.binding.FormBinding;
import app.ui.binding.ProfileViewBinding;
import app.ui.launchers.BaseImagePickerActivity;
import checks.NullChecks;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A mode of 0 targets AddPostActivity and any other value targets EditPostActivity, so host must
 * be an instance of the matching class or the cast in onDateSet throws ClassCastException.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final int mode;
  public final BaseImagePickerActivity host;

  public DatePickerListener(BaseImagePickerActivity host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    switch (this.mode) {
      case 0:
        {
          AddPostActivity activity = (AddPostActivity) this.host;
          NullChecks.checkNotNullParameter(activity, "this$0");
          // get(1), get(2) and get(5) read the YEAR, MONTH and DAY_OF_MONTH fields. MONTH is
          // zero-based like monthOfYear, so the two compare directly. Example: in the same year
          // and month, a day equal to today's is rejected because of <=, while the next day
          // passes.
          Calendar today = Calendar.getInstance();
          // the ending date has to lie after today
          if (year < today.get(1) || (year == today.get(1) && (monthOfYear < today.get(2)
              || (monthOfYear == today.get(2) && dayOfMonth <= today.get(5))))) {
            // On rejection neither the calendar nor the text view changes, so any earlier accepted
            // date stays in place.
            activity.showDefaultMessage("Please enter a valid ending date", AlertStyle.ERROR);
          } else {
            // Only year, month and day are set on the activity's own calendar, so its time of day
            // and other fields keep their earlier values, and the activity sees the new date
            // through this shared object.
            Calendar calendar = activity.calendar;
            calendar.set(1, year);
            calendar.set(2, monthOfYear);
            calendar.set(5, dayOfMonth);
            // Locale.US keeps the digits and separators fixed whatever the device locale.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            FormBinding formBinding = activity.binding;
            if (formBinding == null) {
              NullChecks.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String date = format.format(calendar.getTime());
            formBinding.textF.setText(date);
          }
          break;
        }
      default:
        {
          EditPostActivity activity = (EditPostActivity) this.host;
          NullChecks.checkNotNullParameter(activity, "this$0");
          Calendar today = Calendar.getInstance();
          // the ending date has to lie after today
          if (year < today.get(1) || (year == today.get(1) && (monthOfYear < today.get(2)
              || (monthOfYear == today.get(2) && dayOfMonth <= today.get(5))))) {
            // The same rule and message as in the add-post branch.
            activity.showDefaultMessage("Please enter a valid ending date", AlertStyle.ERROR);
          } else {
            Calendar calendar = activity.calendar;
            calendar.set(1, year);
            calendar.set(2, monthOfYear);
            calendar.set(5, dayOfMonth);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            ProfileViewBinding profileBinding = activity.binding;
            if (profileBinding == null) {
              NullChecks.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String date = format.format(calendar.getTime());
            // The edit screen shows the date in titleText of its ProfileViewBinding rather than in
            // textF.
            profileBinding.titleText.setText(date);
          }
          break;
        }
    }
  }
}
