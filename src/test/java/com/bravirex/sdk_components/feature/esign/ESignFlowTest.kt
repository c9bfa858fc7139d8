/*
 * This test runs the touch-signature upload in ESignatureTouchSignViewModel against the StandIn
 * server after joinFlowFull. It uploads a real PNG and checks its recorded content type and size.
 * A missing file and a text file must both end in Error with MediaVerificationError.OTHER, and the
 * server's record shows the refusal code for the text file.
 */
package com.bravirex.sdk_components.feature.esign

import testsupport.joinFlowFull
import testsupport.pngFile
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel.UploadState
import di.DependencyContainer
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandIn
import testsupport.awaitMain

@RunWith(RobolectricTestRunner::class)
class ESignFlowTest {
    @Test
    fun signatureImageIsUploadedAndAMissingFileGivesError() {
        joinFlowFull()
        val vm = with(DependencyContainer) {
            ESignatureTouchSignViewModel(
                repoModule.getESignSignatureTouchSignUploadRepo(), toolsModule.config(), appModule.coroutineDispatcherProvider,
            )
        }
        // The state flips to Uploading at once; the helper waits for whatever follows it.
        fun awaitDone() = awaitMain { vm.state.value.takeIf { it != UploadState.Uploading } }
        val signature = pngFile("signature")
        vm.upload(signature.path)
        assertEquals(UploadState.Uploading, vm.state.value)
        assertEquals(UploadState.Success, awaitDone())
        val token = DependencyContainer.toolsModule.config().getPrefetchedData().token
        val media = StandIn.recorded("uploads", token).getJSONObject(0).getJSONObject("files").getJSONObject("media")
        assertEquals("image/png", media.getString("contentType"))
        // The recorded size equals the file's length, so the whole image was sent.
        assertEquals(signature.length().toInt(), media.getInt("size"))

        vm.upload(signature.path + ".missing") // no file: nothing is sent
        // Only one upload is recorded up to here, so the text file's refusal below sits at index
        // 1.
        assertEquals(UploadState.Error(VerificationError(MediaVerificationError.OTHER)), awaitDone())

        val text = File.createTempFile("signature", ".txt").apply { deleteOnExit(); writeText("not an image") }
        vm.upload(text.path) // the server refuses it: its code shows as the SDK maps it
        assertEquals(UploadState.Error(VerificationError(MediaVerificationError.OTHER)), awaitDone())
        val refused = StandIn.recorded("uploads", token).getJSONObject(1).getJSONObject("error")
        // The server's own code, esign.notAnImage, is only visible in its record; the view model
        // reduces it to OTHER.
        assertEquals("esign.notAnImage", refused.getString("code"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}
