/*
 * Subclasses View with the XML constructor, adding no behaviour.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VideoOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
