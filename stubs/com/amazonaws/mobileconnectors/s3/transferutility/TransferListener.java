// Stand-in for the AWS SDK's TransferListener (aws-android-sdk-s3, AAR only): a(state) is
// onStateChanged, b(current, total) onProgressChanged, c(error) onError.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void a(TransferState state);

    void b(long bytesCurrent, long bytesTotal);

    void c(Exception ex);
}
