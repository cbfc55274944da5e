// Plain stand-in for the Google Mobile Ads SDK (pre-20.0 API), written for this project so that the
// app's code runs; not the vendor's code.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
