package com.lanvaza.app.interfaces

/**
 * Callback invoked to run a failed operation again.
 */
interface RetryCallback {
    fun retry()
}
