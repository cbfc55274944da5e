// Plain stand-in for Google Sign-In (play-services-auth), written for this project so that the app's
// code runs without Google's servers; not the vendor's code. A test (or the start runner) sets the
// account the next sign-in returns with setNextAccount; with none set the sign-in is cancelled
// (ApiException with status 12501, SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextAccount;
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account every later sign-in returns; null makes sign-ins cancel. */
    public static synchronized void setNextAccount(GoogleSignInAccount account) {
        nextAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (nextAccount == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        lastSignedInAccount = nextAccount;
        return Tasks.forResult(nextAccount);
    }

    static synchronized void signOut() {
        lastSignedInAccount = null;
    }
}
