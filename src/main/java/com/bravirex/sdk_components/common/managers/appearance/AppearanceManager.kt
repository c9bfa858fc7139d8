/*
 * Walks a view tree and recolours it from the flow's AppearanceData, which is read again on each
 * call. Buttons get the primary colour as their background tint, and other text views get the text
 * colour. Groups pass both colours down to every child, however deep.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.prefetch.PrefetchDataHolder
import com.bravirex.metamap_sdk.R

/** Applies the flow's colours (AppearanceData) to inflated views. */
class AppearanceManager(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /** Texts take the flow's text colour, buttons its primary colour; before the flow is known, the SDK's text colour. */
    fun applyAppearance(view: View) {
        val appearance = prefetchDataHolder.getVerificationFlowOrNull()?.appearanceData
        applyColors(
            view,
            appearance?.textColor ?: ContextCompat.getColor(application, R.color.metamap_primary_text),
            appearance?.primaryColor
        )
    }

    private fun applyColors(view: View, textColor: Int, primaryColor: Int?) {
        // Button extends TextView, so while no primary colour is known a button falls through and
        // gets the text colour instead.
        if (view is Button && primaryColor != null) view.backgroundTintList = ColorStateList.valueOf(primaryColor)
        else if (view is TextView) view.setTextColor(textColor)
        if (view is ViewGroup) view.children.forEach { applyColors(it, textColor, primaryColor) }
    }
}
