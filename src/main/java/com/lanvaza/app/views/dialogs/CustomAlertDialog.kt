/*
 * Wraps an AlertDialog.Builder that is configured once in the constructor, and subclasses supply
 * the button reactions. An empty title, message or button text leaves that part out, so a dialog
 * can have one button or none. Each call to show creates and displays a new dialog from the same
 * builder.
 */
package com.lanvaza.app.views.dialogs

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

abstract class CustomAlertDialog(val context: Context, title: String, message: String, positiveText: String, negativeText: String, isCancellable: Boolean) {
    private val builder: AlertDialog.Builder = AlertDialog.Builder(this.context)

    init {
        if (message.isNotEmpty()) this.builder.setMessage(message)
        if (title.isNotEmpty()) this.builder.setTitle(title)
        if (positiveText.isNotEmpty()) this.builder.setPositiveButton(positiveText) { _, _ -> onDialogPositive() }
        if (negativeText.isNotEmpty()) this.builder.setNegativeButton(negativeText) { _, _ -> onDialogNegative() }
        this.builder.setCancelable(isCancellable)
    }

    fun show() { builder.show() }

    abstract fun onDialogPositive()

    abstract fun onDialogNegative()
}
