/*
 * Subclasses View with the XML constructor and draws nothing of its own.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DocumentCameraOverlayBrazilianDL(context: Context, attrs: AttributeSet?) : View(context, attrs)
