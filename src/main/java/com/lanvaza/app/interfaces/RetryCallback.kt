/*
 * Single-method retry hook; being a fun interface, a lambda can implement it.
 */
package com.lanvaza.app.interfaces

fun interface RetryCallback {
    fun retry()
}
