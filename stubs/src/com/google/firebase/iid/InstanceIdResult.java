// Plain stand-in for Firebase Instance ID's InstanceIdResult, written for this project so that the
// app's code runs; not the vendor's code.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
