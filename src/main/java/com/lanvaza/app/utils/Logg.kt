package com.lanvaza.app.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log. A null message is logged as the text "null", because Log
 * itself refuses a null message.
 */
object Logg {

    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    fun i(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    fun w(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }
}
