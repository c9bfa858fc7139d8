/*
 * Shows one image, loaded from a URL argument, full screen under a heading, with a close button
 * that navigates back. Callers navigate to the FragmentDestination from create, whose bundle
 * carries the URL and the heading. The lazy properties read both back when onViewCreated first
 * uses them. Coil loads the image into a PreviewImageListener, which reaches back into binding to
 * show and hide the progress layout.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Bundle
import android.view.View
import coil.load
import com.bravirex.metamap_sdk.R
import app.binding.PreviewImageBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import destinations.FragmentDestination
import views.setOnClick

internal class FullImagePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_image_preview) {

    override fun getScreenName(): String =
        ANALYTICS_SCREEN_NAME

    /**
     * Internal rather than private because PreviewImageListener toggles binding.progressLayout
     * from outside the fragment.
     */
    internal val binding by viewBinding(PreviewImageBinding::bind)

    /**
     * A missing argument yields an empty string, which makes onViewCreated skip the image request.
     */
    private val imageUrl: String by lazy {
        requireArguments().getString(IMAGE_URI, "")
    }

    private val heading: String by lazy {
        requireArguments().getString(IMAGE_HEADING, "")
    }

    override fun configureToolbar(toolbar: MetamapToolbar) = with(toolbar) {
        setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // The caller's showPoweredBy is ignored, and this screen passes false to the base
        // implementation instead.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty URL no request starts, so none of the listener's callbacks run.
        if (imageUrl.isNotEmpty()) {
            binding.previewImage.load(imageUrl) {
                target(
                    PreviewImageListener(
                        previewImage = binding.previewImage,
                        fragment = this@FullImagePreviewFragment,
                        progressLayout = this@FullImagePreviewFragment
                    )
                )
            }
        }
        binding.cancelImage.setOnClick {
            navigation().onBackClicked()
        }
        binding.titleText.text = heading
    }

    companion object {
        const val IMAGE_URI = "ImageUri"
        const val IMAGE_HEADING = "ImageHeading"
        const val ANALYTICS_SCREEN_NAME = "fullImagePreviewFragment"

        /**
         * These bundle keys must match the ones read by imageUrl and heading, or the fragment
         * falls back to empty strings.
         */
        fun create(imageURI: String, heading: String): FragmentDestination {
            return FragmentDestination(
                R.id.toFullImagePreviewFragment,
                Bundle().apply {
                    putString(IMAGE_URI, imageURI)
                    putString(IMAGE_HEADING, heading)
                }
            )
        }
    }
}
