package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class BorderedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        background = GradientDrawable().apply { setStroke(2, Color.GRAY) }
    }
}
