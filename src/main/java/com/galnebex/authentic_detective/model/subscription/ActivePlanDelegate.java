/*
 * Read view of a plan's certificate count, dates and active flag.
 */
package com.galnebex.authentic_detective.model.subscription;

public interface ActivePlanDelegate
{

    int getRemainingCertificates();

    String getEndingDate();

    String getStartingDate();

    boolean isActive();


}
