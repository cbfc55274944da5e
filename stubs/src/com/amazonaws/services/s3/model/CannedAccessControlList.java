// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead
}
