/*
 * Click handler that turns two text views into a one-of-two toggle: mode 0 selects textD and
 * clears textC, and any other mode does the reverse. ApplyFilterListener later reads textC's
 * selected state to pick the sort order.
 */
package app.download;

import android.view.View;

import checks.NullChecks;
import app.ui.binding.CardBinding;

public final class SelectionToggleListener implements View.OnClickListener {
    public final int mode;
    public final CardBinding binding;

    public SelectionToggleListener(CardBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.binding, "$binding");
                this.binding.textD.setSelected(true);
                this.binding.textC.setSelected(false);
                break;
            default:
                NullChecks.checkNotNullParameter(this.binding, "$binding");
                this.binding.textD.setSelected(false);
                this.binding.textC.setSelected(true);
                break;
        }
    }
}
