/*
 * Shows the front image and, when present, the back image of a dynamic image input, and reports
 * taps on them. bindView casts the row's input to the image DTO, starts a Coil load for each URI
 * and routes the results through FrontImageCallback or BackImageCallback. These callbacks put the
 * drawable on the view and toggle the matching progress bar through the holder's private fields. A
 * tap on either image passes its URI and a localized front or back title to the listener.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.metamap_sdk.StringResourceIds
import com.bravirex.metamap_sdk.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import views.hideKeyboard
import app.dynamicinput.viewholders.DynamicInputViewHolder
import views.debounceClick

class DynamicInputImageViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val listener: ((url: String, label: String) -> Unit)? = null
) : DynamicInputViewHolder(view) {

    /**
     * The front image pairs with the left progress bar; the back image below pairs with the right
     * one and with its type label.
     */
    private val frontImage = view.findViewById<ImageView>(ViewIds.ivDynamicInputImage)
    private val frontProgressBar = view.findViewById<ProgressBar>(ViewIds.progressBarLeft)

    private val backImage = view.findViewById<ImageView>(ViewIds.ivDynamicInputImageRight)
    private val backProgressBar = view.findViewById<ProgressBar>(ViewIds.progressBarRight)
    private val backImageTypeLabel = view.findViewById<TextView>(ViewIds.rightImageType)

    fun bindView(input: DynamicInputViewModel.UiModel, position: Int) {
        // Only UiModels whose input is a DynamicInputImageDto may be bound here, because other
        // types make the cast throw.
        val item = input.input as DynamicInputImageDto
        appearanceManager.applyAppearance(itemView)
        // With no front URI, nothing is loaded, and a recycled row's front image and click handler
        // are cleared.
        item.frontImageUri?.let { imageUri ->
            val imageLoader = frontImage.context.imageLoader
            // The callback target sets the drawable itself and drives the left progress bar, so
            // the spinner shows from the start of the load until success or error.
            val request = ImageRequest.Builder(frontImage.context)
                .data(imageUri)
                .target(frontImage)
                .target(FrontImageCallback(frontImage, this, this))
                .build()

            imageLoader.enqueue(request)
            // A tap hides the keyboard first, then sends the URI and the front title string.
            frontImage.debounceClick(listener = {
                frontImage.hideKeyboard()
                listener?.invoke(
                    imageUri,
                    frontImage.resources.getString(StringResourceIds.metamap_title_custominput_front)
                )
            })
        } ?: run {
            frontImage.setImageDrawable(null)
            frontImage.setOnClickListener(null)
        }

        // The back image and its type label are shown only for rows with a last image URI and
        // hidden again otherwise, since a recycled holder may still show them from an earlier row.
        item.lastImageUri?.let { imageUri ->
            backImage.visibility = View.VISIBLE
            backImageTypeLabel.visibility = View.VISIBLE
            val imageLoader = backImage.context.imageLoader
            val request = ImageRequest.Builder(backImage.context)
                .data(imageUri)
                .target(backImage)
                .target(BackImageCallback(backImage, this, this))
                .build()

            imageLoader.enqueue(request)
            // Sends the back URI together with the back title string.
            backImage.debounceClick(listener = {
                listener?.invoke(imageUri, frontImage.resources.getString(StringResourceIds.metamap_title_custominput_back))
            })
        } ?: run {
            backImage.visibility = View.GONE
            backImageTypeLabel.visibility = View.GONE
        }


    }

    // Shows the left progress bar while the front image loads
    class FrontImageCallback(
        private val imageView: ImageView,
        private val holder: DynamicInputImageViewHolder,
        viewHolder: DynamicInputImageViewHolder
    ) : Target {
        /**
         * Puts the loaded drawable on the front view and hides the spinner; as a nested class it
         * can reach the holder's private progress bar.
         */
        override fun onSuccess(result: Drawable) {
            imageView.setImageDrawable(result)
            holder.frontProgressBar.visibility = View.GONE
        }

        /**
         * On failure only the spinner is hidden; the error drawable is ignored and the view keeps
         * whatever it already showed.
         */
        override fun onError(error: Drawable?) {
            holder.frontProgressBar.visibility = View.GONE
        }

        /**
         * Shows the spinner when the load begins; the placeholder is not used.
         */
        override fun onStart(placeholder: Drawable?) {
            holder.frontProgressBar.visibility = View.VISIBLE
        }

    }


    // Shows the right progress bar while the back image loads
    class BackImageCallback(
        private val imageView: ImageView,
        private val holder: DynamicInputImageViewHolder,
        viewHolder: DynamicInputImageViewHolder
    ) : Target {
        /**
         * Works like the front callback, but for the back view and the right progress bar.
         */
        override fun onSuccess(result: Drawable) {
            imageView.setImageDrawable(result)
            holder.backProgressBar.visibility = View.GONE
        }

        override fun onError(error: Drawable?) {
            holder.backProgressBar.visibility = View.GONE
        }

        override fun onStart(placeholder: Drawable?) {
            holder.backProgressBar.visibility = View.VISIBLE
        }
    }
}
