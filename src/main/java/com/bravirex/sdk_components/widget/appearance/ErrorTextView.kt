/*
 * Subclasses AppCompatTextView with the XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ErrorTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
