/*
 * Holds one certificate record whose fields Gson fills from the JSON keys in the annotations, and
 * exposes it through CertificatesDelegate, returning empty strings in place of absent text.
 * Display values are derived on read: the date is reformatted, the integer sold flag becomes a
 * boolean and the result string becomes a CertificateType. getDetail hands out the nested
 * CertificateQuery, which can itself hold a Certificate.
 */
package com.galnebex.authentic_detective.model.certificates;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.StringUtils;

import com.galnebex.authentic_detective.model.enums.CertificateType;

import diff.DiffableItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class Certificate implements Serializable, CertificatesDelegate, DiffableItem {
    /**
     * Integer flag where only 1 means sold; setAsSold and setAsUnSold write 1 and 0.
     */
    @SerializedName(value = "is_sold")
    private Integer isSold;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "certificate_id")
    private String certificateId;

    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "pdf")
    private String pdf;

    @SerializedName(value = "product_name")
    private String productName;

    @SerializedName(value = "result")
    private String result = "";

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "authenticate_id")
    private Integer authenticateId;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    @SerializedName(value = "approved_by")
    private Integer approvedBy;

    @SerializedName(value = "note")
    private String note;

    @SerializedName(value = "images")
    private String images;

    @SerializedName(value = "authenticate_query")
    private CertificateQuery authenticateQuery;

    @Override
    public String productName() {
        return productName == null ? "" : productName;
    }

    @Override
    public String getDate() {
        String d = "";

        if (date == null) {
            d = "";
        } else {
            try {
                // Parses the stored text as yyyy-MM-dd and rewrites it as MM/dd/yyyy; parse reads
                // from the start of the string, so text after the date part does not make it fail.
                // Formatters are built per call, so none is shared between threads.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                Date date = f.parse(this.date);
                SimpleDateFormat fmtOut = new SimpleDateFormat("MM/dd/yyyy");
                d = fmtOut.format(date);
            } catch (Exception e) {
                // Any parse failure returns the stored text unchanged rather than an empty string.
                d = this.date;
            }
        }

        return d;
    }

    @Override
    public String pdfLink() {
        return pdf == null ? "" : pdf;
    }

    @Override
    public String certificateID() {
        return id == null ? "" : id;
    }

    @Override
    public String getCOANumber() {
        return certificateId == null ? "" : certificateId;
    }

    @Override
    public long getUpdatedTime() {
        // Derived from created_at, not updated_at; a null value is passed on as an empty string.
        return ActivityNavigator.toMillis(createdAt == null ? "" : createdAt);
    }

    @Override
    public boolean isSold() {
        return isSold != null && isSold == 1;
    }

    public final String getThumbnailLink() {
        // Thumbnail URL is the PDF link with ".pdf" swapped for ".png"; with no PDF, the empty
        // link is what goes in.
        return StringUtils.replace(pdfLink(), ".pdf", ".png");
    }

    public final void setAsUnSold() {
        isSold = 0;
    }

    public final void setAsSold() {
        isSold = 1;
    }

    @Override
    public CertificateQuery getDetail() {
        // A missing query yields a new empty CertificateQuery on each call, not stored in the
        // field, so changes made to it are not kept.
        return authenticateQuery == null ? new CertificateQuery() : authenticateQuery;
    }

    @Override
    public boolean isContentSame(Object other) {
        Certificate otherItem = (Certificate) other;

        // Content equality uses the formatted dates, so raw date strings that format alike compare
        // equal; a non-Certificate argument fails the cast with ClassCastException.
        return NullChecks.areEqual(this.certificateId, otherItem.certificateID())
                && NullChecks.areEqual(getDate(), otherItem.getDate())
                && NullChecks.areEqual(this.productName, otherItem.productName);
    }

    @Override
    public boolean isItemSame(Object other) {
        Certificate otherItem = (Certificate) other;
        return NullChecks.areEqual(this.id, otherItem.id);
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String getNote() {
        return note == null ? "" : note;
    }

    @Override
    public CertificateType certificateType() {
        // Matches result against each type's parameter; anything else, including the empty
        // default, is INCONCLUSIVE.
        if (NullChecks.areEqual(result, CertificateType.AUTHENTIC.getParam())) {
            return CertificateType.AUTHENTIC;
        } else if (NullChecks.areEqual(result, CertificateType.NOT_AUTHENTIC.getParam())) {
            return CertificateType.NOT_AUTHENTIC;
        } else {
            return CertificateType.INCONCLUSIVE;
        }
    }
}
