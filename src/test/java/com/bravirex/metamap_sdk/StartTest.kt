/*
 * Starts a flow the way a host app would, against the local test server, and waits until the first
 * step's screen, the location screen, is shown.
 */
package com.bravirex.metamap_sdk

import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.screen
import testsupport.startFlow

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun hostStartsTheFlowAndTheFirstStepIsShown() {
        val activity = startFlow("flow-full").get()
        // Polls on the main thread until the activity's current screen is a
        // VerifyLocationFragment.
        val fragment = awaitMain { activity.screen as? VerifyLocationFragment }
        assertEquals("LocationFragment", fragment.getScreenName())
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}
