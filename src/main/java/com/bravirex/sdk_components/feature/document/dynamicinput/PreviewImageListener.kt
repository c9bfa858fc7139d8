package com.bravirex.sdk_components.feature.document.dynamicinput

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.target.Target

/**
 * Coil target that shows the fragment's progress bar while the image loads, then hides it once it
 * has set the image or the load has failed.
 */
internal class PreviewImageListener(
    private val previewImage: ImageView,
    private val fragment: FullImagePreviewFragment,
    progressLayout: FullImagePreviewFragment
): Target {

    override fun onStart(placeholder: Drawable?) {
        fragment.binding.progressLayout.visibility = View.VISIBLE
    }

    override fun onSuccess(
        result: Drawable,
    ) {
        // Coil does not apply the result to the view when a custom target is used, so it is set
        // here.
        previewImage.setImageDrawable(result)
        fragment.binding.progressLayout.visibility = View.GONE
    }

    override fun onError(error: Drawable?) {
        fragment.binding.progressLayout.visibility = View.GONE
    }
}
