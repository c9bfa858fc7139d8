package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.ErrorPanelBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import errorscreen.ErrorScreen

/** Shows an [ErrorScreen]; its button reports [REQUEST_RETRY] and goes back. */
class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    override fun getScreenName(): String = "ErrorScreen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = BundleCompat.getParcelable(requireArguments(), ARG_MODEL, ErrorScreen::class.java)!!
        ErrorPanelBinding.bind(view).errorContent.apply {
            errorImage.setImageResource(model.icon)
            errorTitleView.text = model.title
            errorMessageView.text = model.message
            actionButton.text = model.buttonText
            actionButton.setOnClickListener {
                setFragmentResult(REQUEST_RETRY, bundleOf())
                navigation().onBackClicked()
            }
        }
    }

    companion object {
        const val REQUEST_RETRY = "metamapErrorRetry"
        const val ARG_MODEL = "argErrorScreen"

        fun newInstance(model: ErrorScreen) = BaseErrorFragment().apply { arguments = bundleOf(ARG_MODEL to model) }
    }
}
