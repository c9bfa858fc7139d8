/*
 * Shows an ErrorScreen model stored in its arguments. forError fills that model from a
 * MediaVerificationError's icon and string resources, and the retry result is what lets
 * VerificationActivity reload flow data.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.ErrorPanelBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import errorscreen.ErrorScreen
import errorscreen.ErrorScreenFactory

/** Shows an [ErrorScreen]; its button reports [REQUEST_RETRY] and goes back. */
class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    override fun getScreenName(): String = "ErrorScreen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without newInstance, because ARG_MODEL is then
        // missing.
        val model = BundleCompat.getParcelable(requireArguments(), ARG_MODEL, ErrorScreen::class.java)!!
        ErrorPanelBinding.bind(view).errorContent.apply {
            errorImage.setImageResource(model.icon)
            errorTitleView.text = model.title
            errorMessageView.text = model.message
            actionButton.text = model.buttonText
            actionButton.setOnClickListener {
                // The result goes to the parent fragment manager, which is the activity's
                // supportFragmentManager for screens pushed through showScreen, where
                // VerificationActivity's listener reloads flow data if the steps have not started.
                setFragmentResult(REQUEST_RETRY, bundleOf())
                navigation().onBackClicked()
            }
        }
    }

    companion object {
        const val REQUEST_RETRY = "metamapErrorRetry"
        const val ARG_MODEL = "argErrorScreen"

        /**
         * The model goes into the Bundle as a Parcelable, so it survives recreation of the
         * fragment.
         */
        fun newInstance(model: ErrorScreen) = BaseErrorFragment().apply { arguments = bundleOf(ARG_MODEL to model) }

        /** The error screen of [error]: its icon, title, subtitle and button label. */
        fun forError(context: Context, error: MediaVerificationError) = newInstance(
            ErrorScreenFactory.fromError(
                icon = error.icon,
                title = context.getString(error.title),
                message = context.getString(error.subtitle),
                buttonText = context.getString(error.primaryButtonLabel),
                error = error
            )
        )
    }
}
