// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider) {
    }

    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
    }

    public void setRegion(Region region) {
    }
}
