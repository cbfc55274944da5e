package com.lanvaza.app.views.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The round statistics dial: the progress ring, set with whole numbers. Every dial only displays
 * progress, so it has no drag handling.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircularProgressBar(context, attrs, defStyleAttr) {

    // The callers turn touch off; nothing drags the dial, so there is nothing to turn off.
    fun setIsTouchEnabled(isTouchEnabled: Boolean) {}

    fun setMax(max: Int) = setProgressMax(max.toFloat())

    fun setProgress(progress: Int) = setProgress(progress.toFloat())
}
