/*
 * Subclasses AppCompatButton with the two-argument XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class MetamapIconButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
