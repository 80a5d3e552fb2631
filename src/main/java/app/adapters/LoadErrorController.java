/*
 * Lets a page loader report a failure on the footer row of a PaginatedAdapter. Both methods set
 * the adapter's hasError and errorMessage first, then update the footer directly: the progress bar
 * is hidden and the error container is shown with the text. showError uses the message it is
 * given. showDefaultError uses the general_error_message string taken from the holder's view
 * context.
 */
package app.adapters;

import checks.NullChecks;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

import frames.CountryItemBinding;

public final class LoadErrorController {
    public final CountryItemBinding errorBinding;
    public final v0_2 viewHolder;
    public final PaginatedAdapter adapter;

    public LoadErrorController(PaginatedAdapter adapter, CountryItemBinding errorBinding, v0_2 viewHolder) {
        this.adapter = adapter;
        this.errorBinding = errorBinding;
        this.viewHolder = viewHolder;
    }

    public final void showError(String msg) {
        NullChecks.checkNotNullParameter(msg, "msg");
        // The error is stored on the adapter as well as shown. When the footer is rebound while no
        // page is requested, PaginatedAdapter reads hasError and errorMessage to show the error
        // again.
        this.adapter.hasError = true;
        this.adapter.errorMessage = msg;
        CountryItemBinding binding = this.errorBinding;
        ((ATextView) binding.errorText).setText(msg);
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        NullChecks.checkNotNullExpression(progressBar, "progressBar");
        // Hiding the spinner and showing the error container together leaves the footer showing
        // only the error.
        progressBar.setVisibility(View.GONE);
        ALinearLayout rootError = (ALinearLayout) binding.rootError;
        NullChecks.checkNotNullExpression(rootError, "rootError");
        rootError.setVisibility(View.VISIBLE);
    }

    public final void showDefaultError() {
        this.adapter.hasError = true;
        PaginatedAdapter adapter = this.adapter;
        v0_2 holder = this.viewHolder;
        // The string is looked up through the holder's view context, so that view must still have
        // a valid context when this runs.
        String errorMessage = holder.a.getContext().getString(R.string.general_error_message);
        NullChecks.checkNotNullExpression(errorMessage, "getString(...)");
        adapter.errorMessage = errorMessage;
        CountryItemBinding binding = this.errorBinding;
        ((ATextView) binding.errorText).setText(this.viewHolder.a.getContext().getString(R.string.general_error_message));
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        NullChecks.checkNotNullExpression(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        ALinearLayout rootError = (ALinearLayout) binding.rootError;
        NullChecks.checkNotNullExpression(rootError, "rootError");
        rootError.setVisibility(View.VISIBLE);
    }
}
