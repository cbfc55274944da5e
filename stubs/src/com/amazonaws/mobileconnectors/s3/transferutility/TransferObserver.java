// Working replacement for the AWS Android SDK's S3 transfer client (aws-android-sdk-s3 2.16), written
// for this project; not the vendor's code. It copies each upload into the local bucket folder.
package com.amazonaws.mobileconnectors.s3.transferutility;

/** Events reach the listener set at the time each one is delivered on the main thread. */
public class TransferObserver {
    private final int id;
    private volatile TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void stateChanged(TransferState state) {
        this.state = state;
        TransferListener target = listener;
        if (target != null) {
            target.onStateChanged(id, state);
        }
    }

    void progressChanged(long bytesCurrent, long bytesTotal) {
        TransferListener target = listener;
        if (target != null) {
            target.onProgressChanged(id, bytesCurrent, bytesTotal);
        }
    }

    void error(Exception ex) {
        TransferListener target = listener;
        if (target != null) {
            target.onError(id, ex);
        }
    }
}
