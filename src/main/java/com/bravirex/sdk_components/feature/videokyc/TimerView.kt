/*
 * ProgressBar with the constructor that XML inflation uses; it adds no behaviour.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class TimerView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
