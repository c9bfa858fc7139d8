/*
 * This test uploads a document page through DocUploadVm to the StandIn server after joinFlowFull
 * joins the full flow. The view model gets its upload repository, config, document-consent runtime
 * repository and countries repository from the container. The test checks the Loading then Success
 * states, the document type and file size the server received, and a country lookup by code.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import testsupport.joinFlowFull
import testsupport.pngFile
import com.bravirex.sdk_components.common.models.clean.StandardDoc
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm.UploadState
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPage
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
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
class DocUploadFlowTest {
    @Test
    fun documentPageReachesTheServerAndCountriesAreFound() {
        joinFlowFull()
        val vm = with(DependencyContainer) {
            DocUploadVm(
                repoModule.getDocUploadRepo(),
                toolsModule.config(),
                repoModule.getDocumentConsentRuntimeRepo(),
                toolsModule.getCountriesRepo(),
            )
        }
        val page = pngFile("front")
        // The step id "document-photo" comes back in the InputProcessedData of the Success state.
        vm.submitDocument(DocPageStep("document-photo", DocPage(StandardDoc("national-id", 2), "front", page.path)))
        assertEquals(UploadState.Loading, vm.getState().value)
        val done = awaitMain { vm.getState().value.takeIf { it != UploadState.Loading } }
        // Success holds the processed step's id; false and null are the other fields the server's
        // answer yields for this page.
        assertEquals(UploadState.Success(InputProcessedData("document-photo", false, null)), done)

        val token = DependencyContainer.toolsModule.config().getPrefetchedData().token
        val upload = StandIn.recorded("uploads", token).getJSONObject(0)
        assertEquals("national-id", upload.getJSONObject("body").getString("type"))
        // The server's record of the media part must match the PNG's size on disk, so the whole
        // file was sent.
        assertEquals(page.length().toInt(), upload.getJSONObject("files").getJSONObject("media").getInt("size"))

        // findCountry resolves an ISO code to a country and its display name.
        assertEquals("Mexico", vm.findCountry("MX").name)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}
