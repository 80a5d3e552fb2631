/*
 * Read access to a certificate's display fields, sold state, note, result type and linked query,
 * implemented by Certificate.
 */
package com.galnebex.authentic_detective.model.certificates;

import com.galnebex.authentic_detective.model.enums.CertificateType;

public interface CertificatesDelegate {
    String productName();
    String getDate();
    String pdfLink();
    String certificateID();
    String getCOANumber();
    long getUpdatedTime();
    boolean isSold();
    CertificateQuery getDetail();
    void setNote(String note);
    String getNote();
    CertificateType certificateType();
}
