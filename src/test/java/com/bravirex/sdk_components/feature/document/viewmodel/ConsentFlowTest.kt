/*
 * This test runs DocumentConsentViewModel against the StandIn server after joinFlowFull has joined
 * a full flow. The view model is built from the container's upload repository, config and
 * dispatchers. A valid signing time must end in Success and an unparsable one in Error, and the
 * server's records show what each request carried.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import testsupport.joinFlowFull
import testsupport.pngFile
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel.UploadState
import di.DependencyContainer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandIn
import testsupport.awaitMain

@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    @Test
    fun consentIsUploadedAndABadSignatureDateIsRefused() {
        joinFlowFull()
        val vm = with(DependencyContainer) {
            DocumentConsentViewModel(repoModule.getDocUploadRepo(), toolsModule.config(), appModule.coroutineDispatcherProvider)
        }
        // The state becomes Loading synchronously in uploadConsent; the helper then waits for
        // whichever state replaces it.
        fun upload(signedAt: String): UploadState {
            vm.uploadConsent(signedAt)
            assertEquals(UploadState.Loading, vm.getState().value)
            return awaitMain { vm.getState().value.takeIf { it != UploadState.Loading } }
        }
        assertEquals(UploadState.Success, upload("2026-12-15T10:00:00Z"))
        // The server refuses the bad date with consent.notSigned, and the view model reports it as
        // MediaVerificationError.OTHER.
        assertEquals(UploadState.Error(VerificationError(MediaVerificationError.OTHER)), upload("not a date"))

        val token = DependencyContainer.toolsModule.config().getPrefetchedData().token
        val uploads = StandIn.recorded("uploads", token)
        // Records are kept in request order, so index 0 is the accepted consent and index 1 the
        // refused one.
        assertEquals("consent-data-processing", uploads.getJSONObject(0).getJSONObject("body").getString("id"))
        assertEquals("consent.notSigned", uploads.getJSONObject(1).getJSONObject("error").getString("code"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}
