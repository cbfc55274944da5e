/*
 * Callback that passes an integer status code to onSessionEnd.
 */
package com.lanvaza.app.interfaces

interface SessionEndLogoutCallBack {
    fun onSessionEnd(statusCode: Int)
}
