/*
 * Fills the view with a theme color at alpha 200, leaving a rounded rectangular window outlined in
 * white, and draws an optional preview drawable inset in that window. Window geometry is computed
 * lazily from the view size, onLayout and the image setter position the drawable, and dispatchDraw
 * rebuilds both paths each frame.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.DimenResources
import com.bravirex.metamap_sdk.ColorResourceIds

class DocumentCameraOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The window spans the middle three fifths of the width, ends at 77% of the height and is 1.6
     * times as tall as wide. For a 1000x2000 view that gives left 200, right 800, height 960,
     * bottom 1540 and top 580. Each value is fixed at first access.
     */
    private val overlayLeft by lazy { width / 5f }
    private val overlayTop by lazy { overlayBottom - rectHeight }
    private val overlayRight by lazy { width / 5f * 4 }
    private val overlayBottom by lazy {  height * 0.77f}
    private val margin by lazy { resources.getDimension(DimenResources._20sdp).toInt() }
    private val strokeThickness by lazy { resources.getDimension(DimenResources._2sdp) }
    private val rectHeight by lazy { ((overlayRight - overlayLeft) * 1.6f) }
    private val cornerRadius by lazy { resources.getDimension(DimenResources._5sdp) }
    private val previewRect = RectF()

    /**
     * Bounds can only be set once the view has a width; before layout, onLayout sets them instead.
     */
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            if (width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }
    var showOnlyPreviewImage = false

    private val overlayPaint  = Paint().apply {
                                        style = Paint.Style.FILL_AND_STROKE
                                        isAntiAlias = true
                                        strokeWidth = resources.getDimension(DimenResources._2sdp)
                                        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, ColorResourceIds.metamap_primary_text), 200)
                                    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    private val overlayPath = Path()
    private val previewPath = Path()

    /**
     * Insets the drawable by margin on every side so it sits inside the white outline.
     */
    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        drawable?.setBounds(
            overlayLeft.toInt() + margin,
            overlayTop.toInt() + margin,
            overlayRight.toInt() - margin,
            overlayBottom.toInt()  - margin
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }
        overlayPath.run {
            // Both paths are reset because addPath and addRoundRect append, so reused paths would
            // grow every frame.
            reset()
            moveTo(0f, 0f)
            lineTo(0f, height.toFloat())
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat(), 0f)
            lineTo(0f, 0f)
        }

        previewPath.run {
            reset()
            moveTo(overlayLeft, overlayTop)
            previewRect.set(overlayLeft, overlayTop, overlayRight, overlayBottom)
            addRoundRect(previewRect, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }
        // The outer path runs counterclockwise and the window clockwise, so under the default
        // winding fill the window stays unfilled.
        overlayPath.addPath(previewPath)

        canvas.run {
            drawPath(overlayPath, overlayPaint)
            drawPath(previewPath, strokePaint)
            documentPreviewImage?.draw(canvas)
        }
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
