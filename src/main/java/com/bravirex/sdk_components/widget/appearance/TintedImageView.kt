/*
 * Subclasses AppCompatImageView with the XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TintedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
