/*
 * Styles clickable text in a fixed color with an optional underline. onClick does nothing, so an
 * open subclass overrides it to react to taps.
 */
package com.ralsanix.utility.custom

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(private val isUnderline: Boolean = false) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.color = Color.parseColor("#525FD0")
    }

    override fun onClick(widget: View) {
    }
}
