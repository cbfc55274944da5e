// Working replacement for the AWS Android SDK's S3 transfer client (aws-android-sdk-s3 2.16), written
// for this project; not the vendor's code. It copies each upload into the local bucket folder.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
