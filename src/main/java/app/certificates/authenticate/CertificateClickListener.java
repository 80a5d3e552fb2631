package app.certificates.authenticate;

import android.view.View;

import java.util.ArrayList;

/**
 * Click listener for a certificate item
 */
public final class CertificateClickListener implements View.OnClickListener {

    public final int mode;
    public final AvailableCertificatesAdapter adapter;
    public final int position;

    /**
     * Click listener for a certificate item
     *
     * @param adapter  adapter holding data
     * @param position position in data set
     * @param mode     0 for the item itself, any other value for its action image
     */
    public CertificateClickListener(AvailableCertificatesAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Any nonzero mode is treated as the action image, so values other than 0 and 1 still send
        // event 1 or 2.
        AvailableCertificatesAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                ArrayList items = adapter.items2;
                // Event 0 goes with the whole item list, letting the listener index into it by
                // position.
                adapter.listener.onItemClick(position, 0, items);
                return;
            }
            default: {
                // The action image sends event 1 or 2 depending on the adapter mode
                int event = adapter.selectable ? 1 : 2;
                ArrayList items = adapter.items2;
                adapter.listener.onItemClick(position, event, items);
                return;
            }
        }
    }
}
