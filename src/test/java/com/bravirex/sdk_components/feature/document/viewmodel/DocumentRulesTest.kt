/*
 * These rules tests run without a server. canContinue loads the shared document list and a
 * VerificationFlow with the given Patterns into a session, then asks DocumentConsentViewModel
 * whether the step may continue. submit uses a SteeredHttp client that refuses every request with
 * 409 and a given error code. It returns which endpoint the upload hit and the state DocUploadVm
 * ended in. The documents list is shared through the container, so every test clears it
 * afterwards.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import testsupport.SteeredHttp
import testsupport.await
import testsupport.container
import testsupport.session
import com.bravirex.sdk_components.common.models.clean.*
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Consent
import com.bravirex.sdk_components.common.models.clean.verification.*
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm.UploadState
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature_data.document.data.remote.*
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.*
import document.DocumentUploadApi
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repo.CountryRepo

@RunWith(RobolectricTestRunner::class)
class DocumentRulesTest {
    /**
     * A getter, so each use reads the list from the container as it is at that moment.
     */
    private val documents get() = container().repoModule.getDocumentConsentRuntimeRepo().documents

    @After
    fun clearDocuments() = documents.clear()

    private fun canContinue(patterns: Patterns, consents: List<Consent>?, vararg docs: Document): Boolean {
        val holder = session(consents).first
        // Only the Patterns matter to canContinue; the flow's steps are empty and the appearance
        // values are zero.
        holder.setVerificationFlow(VerificationFlow(emptyList(), AppearanceData(0, 0), patterns))
        documents.clear()
        documents.addAll(docs)
        return DocumentConsentViewModel(container().repoModule.getDocUploadRepo(), holder, container().appModule.coroutineDispatcherProvider).canContinue()
    }

    @Test
    fun canContinueFollowsTheFlowsPatternsAndNeedsConsents() {
        val consents = listOf(Consent("c1"))
        val (photo, backSide) = Patterns(requiresPhoto = true) to Patterns(requiresBackSide = true)
        assertTrue(canContinue(photo, consents, StandardDoc("utility-bill")))
        assertTrue(canContinue(photo, consents, CustomDoc("bill"), CustomDoc("passport")))
        // A two-sided custom document fails when the flow only asks for a photo but passes when it
        // asks for a back side. A standard passport fails under the back-side pattern.
        assertFalse(canContinue(photo, consents, CustomDoc("bill", sides = 2)))
        assertTrue(canContinue(backSide, consents, CustomDoc("bill", sides = 2)))
        assertFalse(canContinue(backSide, consents, StandardDoc("passport")))
        // Continuing needs at least one document and a consent list: no documents, or null
        // consents, gives false.
        assertFalse(canContinue(photo, consents))
        assertFalse(canContinue(photo, null, StandardDoc("passport")))
    }

    /** Where [doc]'s upload went and how DocUploadVm ended when it is refused with [code]. */
    private fun submit(doc: Document, code: String): Pair<String, UploadState> {
        val (holder, net) = session()
        // The refusal's code field is the case under test; the message is the same every time.
        val http = SteeredHttp(HttpStatusCode.Conflict, """{"code":"$code","message":"refused"}""")
        val repo = DocUploadRepository(DocumentUploadApi(http.client, Json), CustomDocUploadApi(http.client, Json), UploadDocumentConsentApi(http.client), net)
        val vm = DocUploadVm(repo, holder, container().repoModule.getDocumentConsentRuntimeRepo(), CountryRepo(holder))
        // A two-byte temporary file is enough, because only the request route and the handling of
        // the refusal are checked.
        val page = kotlin.io.path.createTempFile(suffix = ".jpg").toFile().apply { writeBytes(byteArrayOf(1, 2)); deleteOnExit() }
        vm.submitDocument(DocPageStep("step-0", DocPage(doc, "front", page.path)))
        await { vm.getState().value != UploadState.Loading }
        // The route after "/verifications/" shows which API took the upload: custom-document for
        // CustomDoc, document-photo for StandardDoc.
        return http.requests.single().first.substringAfter("/verifications/") to vm.getState().value
    }

    @Test
    fun customAndRegularDocumentsTakeTheirRoutesAndInputLockedCountsAsSuccess() {
        // A refusal with input.locked ends in Success with no processed data on both routes.
        // network.error becomes an Error with NETWORK_ERROR.
        assertEquals("ver-1/inputs/custom-document" to UploadState.Success(null), submit(CustomDoc("bill"), "input.locked"))
        assertEquals("ver-1/inputs/document-photo" to UploadState.Success(null), submit(StandardDoc("passport"), "input.locked"))
        val error = UploadState.Error(VerificationError(MediaVerificationError.NETWORK_ERROR))
        assertEquals(error, submit(CustomDoc("bill"), "network.error").second)
        assertEquals(error, submit(StandardDoc("passport"), "network.error").second)
    }
}
