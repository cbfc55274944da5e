// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws;

public class ClientConfiguration {
    private int maxErrorRetry = -1;
    private int connectionTimeout = 15 * 1000;
    private int socketTimeout = 15 * 1000;

    public int getMaxErrorRetry() {
        return maxErrorRetry;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
