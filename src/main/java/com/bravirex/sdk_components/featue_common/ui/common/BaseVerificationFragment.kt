/*
 * Base of the verification screens: once a view exists, it styles the view through
 * AppearanceManager, wires an optional toolbar and powered-by view, and logs a navigation
 * analytics event. Subclasses name themselves through getScreenName and reach the flow through
 * navigation().
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import analytics.EventLogger
import app.analytics.navigation.NavigationAnalyticsEvent
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer

/** A verification screen shown inside the host activity, which is its [VerificationNavigator]. */
abstract class BaseVerificationFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Read from DependencyContainer on every access, so the container must already be initialised,
     * as VerificationActivity does before super.onCreate.
     */
    protected val appearanceManager: AppearanceManager
        get() = DependencyContainer.appModule.appearanceManager

    abstract fun getScreenName(): String

    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setNavigationOnClickListener { navigation().onBackClicked() }
    }

    open fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        poweredBy.visibility = if (showPoweredBy) View.VISIBLE else View.GONE
    }

    /**
     * Throws if the fragment is detached or if its activity does not implement
     * VerificationNavigator.
     */
    fun navigation(): VerificationNavigator = requireActivity() as VerificationNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appearanceManager.applyAppearance(view)
        view.findViewById<MetamapToolbar>(R.id.toolbar)?.let(::configureToolbar)
        // Passes true every time, so the powered-by view is shown unless a subclass's override
        // ignores the flag.
        view.findViewById<View>(R.id.poweredBy)?.let { initPoweredByView(it, true) }
        // The screen names of every BaseVerificationFragment in the parent manager, this one
        // included, are sent with the event.
        val shown = parentFragmentManager.fragments.filterIsInstance<BaseVerificationFragment>().map { it.getScreenName() }
        EventLogger.send(NavigationAnalyticsEvent(getScreenName(), NavigationState(shown)))
    }
}
