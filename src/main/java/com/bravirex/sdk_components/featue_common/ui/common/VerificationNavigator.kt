/*
 * Contract for moving between verification screens; VerificationActivity implements it, and
 * BaseVerificationFragment reaches it through navigation().
 */
package com.bravirex.sdk_components.featue_common.ui.common

import androidx.fragment.app.Fragment

/** Navigation of the verification screens; the host activity implements it. */
interface VerificationNavigator {
    /** Moves on to the flow's next step. */
    fun proceed()

    fun showScreen(fragment: Fragment)

    fun onBackClicked()
}
