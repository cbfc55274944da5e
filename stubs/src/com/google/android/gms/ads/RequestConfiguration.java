// Plain stand-in for the Google Mobile Ads SDK (pre-20.0 API), written for this project so that the
// app's code runs; not the vendor's code.
package com.google.android.gms.ads;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(java.util.List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
