// Working replacement for the AWS Android SDK's S3 transfer client (aws-android-sdk-s3 2.16), written
// for this project; not the vendor's code. It copies each upload into the local bucket folder.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
