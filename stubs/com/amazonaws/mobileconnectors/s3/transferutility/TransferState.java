// Stand-in for the S3 transfer states (com.amazonaws.mobileconnectors.s3.transferutility, aws-android-sdk-s3): not served.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    WAITING_FOR_NETWORK
}
