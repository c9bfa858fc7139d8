package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BorderedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        background = GradientDrawable().apply { setStroke(2, Color.GRAY) }
    }
}
