/*
 * Adds one indeterminate spinner at construction, so every instance shows it.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A FrameLayout showing a centred spinner. */
class ProgressBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // Added before the inflater adds any XML children, so those children are drawn above the
        // spinner.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
