/*
 * Subclasses AppCompatEditText with the XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class BorderedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
