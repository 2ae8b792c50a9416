// Stand-in for the S3 accelerate status (com.amazonaws.services.s3.model, aws-android-sdk-s3): not served.
package com.amazonaws.services.s3.model;

public enum BucketAccelerateStatus {
    Enabled,
    Suspended
}
