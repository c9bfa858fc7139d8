/*
 * Adds a boolean error state to an AppCompat edit text by swapping its background tint.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MetamapEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /** Tints the field red while [error] is true, back to the default tint otherwise. */
    fun setError(error: Boolean) {
        // A null tint list drops the red tint instead of setting another colour.
        supportBackgroundTintList = if (error) ColorStateList.valueOf(Color.RED) else null
    }
}
