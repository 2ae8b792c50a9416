// Stand-in for the S3 transfer listener (com.amazonaws.mobileconnectors.s3.transferutility, aws-android-sdk-s3): not served.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
