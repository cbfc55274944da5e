// Plain stand-in for the AWS Android SDK (aws-android-sdk-core/s3 2.16), written for this project so
// that the app's code runs without AWS; not the vendor's code.
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.regions.Regions;

/** No credentials are fetched: the stand-in transfer client needs none. */
public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
