// Plain stand-in for the Facebook Android SDK (facebook-login 5.x), written for this project so that
// the app's code runs without Facebook's servers; not the vendor's code.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
