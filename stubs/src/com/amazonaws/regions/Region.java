// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws.regions;

public final class Region {
    private Region() {
    }

    public static Region getRegion(Regions regions) {
        return new Region();
    }
}
