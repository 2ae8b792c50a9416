// Stand-in for the S3 accelerate configuration (com.amazonaws.services.s3.model, aws-android-sdk-s3): not served.
package com.amazonaws.services.s3.model;

public class BucketAccelerateConfiguration {

    public BucketAccelerateConfiguration(BucketAccelerateStatus status) {
    }
}
