/*
 * Carries three certificate tallies read from JSON (pending, completed and pending image
 * requests), and each accessor reports a missing count as 0.
 */
package com.galnebex.authentic_detective.model.certificates;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CertificateCount implements Serializable {

    @SerializedName(value = "complete_count")
    private Integer completedCount;

    @SerializedName(value = "pending_count")
    private Integer pendingCount;

    @SerializedName(value = "pending_request_count")
    private Integer requestCount;

    public final int pendingCertificatesCount() {
        // Null means the key was absent or null in the JSON; callers always get a plain int.
        return pendingCount != null ? pendingCount : 0;
    }

    public final int completedCertificatesCount() {
        return completedCount != null ? completedCount : 0;
    }

    public final int requestedImagesCertificatesCount() {
        return requestCount != null ? requestCount : 0;
    }
}
