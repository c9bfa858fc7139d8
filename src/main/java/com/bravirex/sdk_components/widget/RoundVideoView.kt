/*
 * Subclasses VideoView with the XML constructor, adding no behaviour.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class RoundVideoView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs)
