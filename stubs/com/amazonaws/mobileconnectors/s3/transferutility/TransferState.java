// Stand-in for the AWS SDK's TransferState (aws-android-sdk-s3, AAR only).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    /**
     * The SDK has more states than these.
     */
    WAITING, IN_PROGRESS, PAUSED, CANCELED, COMPLETED, FAILED
}
