/*
 * Handles results of activities launched from the certificates fragment, with one instance per
 * launcher told apart by mode. Only RESULT_OK results do anything. Mode 0 flags the pending list
 * for reload and refreshes it. Mode 1 replaces an updated pending query in its adapter and lowers
 * the pending count. Any other mode copies edited notes into an available certificate in place.
 */
package app.certificates.authenticate;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.adapters.PaginatedAdapter;
import app.review.IntentExtras;

import com.galnebex.authentic_detective.model.certificates.CertificateQuery;

import checks.NullChecks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;

/**
 * Event Listener for activity results
 */
public final class CertificatesResultListener implements ActivityResultCallback {

    public final int mode;
    public final CertificatesFragment fragment;

    /**
     * Event Listener for activity results
     *
     * @param fragment parent fragment
     * @param mode     which launched activity this listener handles
     */
    public CertificatesResultListener(CertificatesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {

        CertificatesFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) o;

        switch (mode) {
            case 0:
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.pendingNeedsLoad = true;
                    fragment.refreshList();
                }
                return;
            case 1:
                // A pending certificate was updated
                if (result.resultCode == Activity.RESULT_OK) {
                    Intent data = result.data;
                    if (data != null) {
                        Serializable serializable;
                        // From API 33 the typed extra lookup is delegated to IntentExtras. Older
                        // versions use the untyped getter and drop any value that is not a
                        // CertificateQuery.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = IntentExtras.getAuthenticateQuery(data);
                        } else {
                            Serializable serializableExtra = data.getSerializableExtra("AUTHENTICATE_QUERY_EXTRAS");
                            serializable = serializableExtra instanceof CertificateQuery
                                    ? (CertificateQuery) serializableExtra : null;
                        }
                        NullChecks.checkNotNull(serializable);
                        CertificateQuery query = (CertificateQuery) serializable;
                        // A missing position defaults to 0, which would update the first row.
                        int position = data.getIntExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", 0);
                        PaginatedAdapter adapter = fragment.adapterPendingCertificates;
                        adapter.updateItem(position, query);
                        // Each successful update lowers pendingCount by one before the counts are
                        // redrawn, e.g. 3 pending becomes 2.
                        fragment.pendingCount--;
                        fragment.updateCounts();
                    }
                }
                return;
            default:
                // Notes of an available certificate were edited
                if (result.resultCode == Activity.RESULT_OK) {
                    Intent data = result.data;
                    if (data != null) {
                        String notes = data.getStringExtra("AUTHENTICATE_CERTIFICATE_NOTES_EXTRAS");
                        int position = data.getIntExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", 0);
                        // The note is written straight into the adapter's list item, and a null
                        // note is stored as an empty string. A position beyond the list makes get
                        // throw IndexOutOfBoundsException.
                        AvailableCertificatesAdapter adapter = fragment.adapterAvailableCertificates;
                        ((CertificateQuery) adapter.items2.get(position)).certificate()
                                .setNote(notes == null ? "" : notes);
                    }
                }
                return;
        }
    }

}
