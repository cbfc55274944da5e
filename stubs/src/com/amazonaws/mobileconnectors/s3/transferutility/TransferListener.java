// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
