/*
 * Gson-mapped record of a user's current plan, implementing ActivePlanDelegate with certificate
 * count, start and end dates, status and timestamps. Getters turn absent values into 0, false or
 * an empty string. Dates are reformatted for display in the device locale, and the raw text is
 * returned when parsing fails.
 */
package com.galnebex.authentic_detective.model.subscription;

import navigation.ActivityNavigator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public final class ActiveSubscriptionPlan implements ActivePlanDelegate, Serializable {

    @SerializedName("remaining_certificates")
    private Integer remainingCertificates;

    @SerializedName("ending_date")
    private String endingDate;

    @SerializedName("starting_date")
    private String startingDate;

    @SerializedName("active_status")
    private Integer activeStatus;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @Override
    public int getRemainingCertificates()  {
        // A missing count reads as 0; getRemainingCertificatesValue gives the raw value, which can
        // be null.
        return remainingCertificates != null ? remainingCertificates : 0;
    }

    @Override
    public String getEndingDate() {
        String str;
        try {
            String endingDate = this.endingDate;
            if (endingDate == null) {
                endingDate = "";
            }
            // Reads a yyyy-MM-dd prefix and rewrites it as day, full month name and year.
            // DateFormat.parse may ignore trailing text, so a value with a time part still parses.
            // Null becomes "", which fails to parse and lands in the catch.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
            Date parse = simpleDateFormat.parse(endingDate);
            str = simpleDateFormat2.format(parse);
        } catch (Exception unused) {
            // On any failure the stored text is returned unchanged, or "" when absent.
            String str2 = this.endingDate;
            if (str2 == null) {
                str2 = "";
            }
            str = str2;
        }
        return str;
    }

    public final Integer getActiveStatus() {
        return this.activeStatus;
    }

    @Override
    public boolean isActive() {
        Integer num = this.activeStatus;
        // Only a status of exactly 1 counts as active; null or any other value is inactive.
        if (num != null && num == 1) {
            return true;
        }
        return false;
    }

    public final Integer getRemainingCertificatesValue() {
        return this.remainingCertificates;
    }

    @Override
    public String getStartingDate() {
        String startingDate = this.startingDate;
        if (startingDate == null) {
            return "";
        }
        return startingDate;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setActiveStatus(Integer num) {
        this.activeStatus = num;
    }

    public final void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public final void setRemainingCertificates(Integer num) {
        this.remainingCertificates = num;
    }

    public final void setUpdatedAt(String str) {
        this.updatedAt = str;
    }

    public final String memberSince() {
        try {
            String str = this.createdAt;
            Long timestamp = null;
            if(str!=null)
                timestamp = ActivityNavigator.parseTimestamp(str);
            // a missing timestamp fails on unboxing and falls back below
            Date date = new Date(timestamp);
            // Gives "Member since " followed by the full month name and year.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            return "Member since " + sdf.format(date);
        }
        catch (Exception e){
            // Any failure falls back to the raw starting date, so the result can be just "Member
            // since " when that is absent too.
            return "Member since "+getStartingDate();
        }
    }
}
