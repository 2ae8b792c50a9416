// Stand-in for the S3 client (com.amazonaws.services.s3, aws-android-sdk-s3): not served; S3 is not reachable here, the transfer stand-in writes to a local folder.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.BucketAccelerateConfiguration;

public class AmazonS3Client {

    public AmazonS3Client(AWSCredentials credentials) {
    }

    public void setRegion(Region region) {
    }

    public void setBucketAccelerateConfiguration(String bucketName, BucketAccelerateConfiguration configuration) {
    }
}
