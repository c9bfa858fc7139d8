/*
 * Subclasses ConstraintLayout with the two-argument XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BackgroundConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
