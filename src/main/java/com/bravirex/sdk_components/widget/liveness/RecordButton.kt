/*
 * Subclasses AppCompatImageButton with the XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class RecordButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs)
