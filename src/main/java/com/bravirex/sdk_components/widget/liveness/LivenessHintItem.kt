/*
 * Subclasses LinearLayout with the XML constructor and adds no behaviour.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LivenessHintItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
