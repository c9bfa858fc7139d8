/*
 * These Robolectric tests cover the dynamic-input step without a server, using a SteeredHttp
 * client that answers every request with 400. The viewModel helper builds DynamicInputViewModel
 * the way the screen does: a SavedStateHandle holds the language and the original fields, and the
 * repository wraps the steered client and the session's network object. The tests check the
 * mapping from DocumentFields to row DTOs, the list diff callback, and the JSON body sent on
 * submit. They also check that emptying a required field marks its row invalid and makes
 * DynamicInputEditTextAdapter show the pattern error.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import testsupport.SteeredHttp
import testsupport.await
import testsupport.container
import testsupport.session
import android.view.View
import android.widget.*
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import app.dynamicinput.adapters.DynamicInputEditTextAdapter
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.StringResourceIds
import com.bravirex.sdk_components.common.models.socket.response.join_room.*
import com.bravirex.sdk_components.feature.document.dynamicinput.*
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.*
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.*
import document.dynamicinput.ui.DynamicInputMapper.toDynamicInputs
import document.dynamicinput.ui.diffCallback
import io.ktor.http.HttpStatusCode
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicInputRulesTest {
    /** Every call refused: labels stay, uploads end in Error. */
    private val http = SteeredHttp(HttpStatusCode.BadRequest, """{"code":"other"}""")

    /**
     * Returns only once the state is Idle, so no test acts on a model that is still loading its
     * labels. The fields go in as an array under ARG_ORIGINAL_DYNAMIC_INPUT_DATA.
     */
    private fun viewModel(vararg fields: BaseDynamicInputDto): DynamicInputViewModel {
        val (holder, net) = session()
        val repo = DynamicInputRepository(DynamicInputAPI(http.client), net)
        val handle = SavedStateHandle(mapOf("ARG_LANGUAGE" to "en", "ARG_ORIGINAL_DYNAMIC_INPUT_DATA" to arrayOf(*fields)))
        return DynamicInputViewModel(handle, repo, holder, GetLocalizedLabelsUseCase(repo)).also { await { it.state.value == State.Idle } }
    }

    @Test
    fun mapperMapsOptionsDateAndEverythingElseToText() {
        // The type string picks the row kind and the match is case-sensitive. "Options" becomes a
        // dropdown and "date" a date row, while lower-case "options" falls through to a plain text
        // row. The string "false" becomes the boolean false.
        val mapped = listOf(
            DocumentFields("gender", "f", "Gender", true, "true", "Options", listOf(Options("Female", "f"))),
            DocumentFields("born", label = "Born", type = "date", regex = "dd/MM/yyyy", dynamicInputRequired = "false"),
            DocumentFields("name", type = "options", regex = "[A-Z]+", dynamicInputRequired = "TRUE"),
        ).toDynamicInputs()
        assertEquals(listOf(
            DynamicInputDropdownDto("gender", "Options", listOf(RowListOptions("Female", "f")), "Gender", "f", true, true),
            DynamicInputDateDTO("born", null, "dd/MM/yyyy", label = "Born", dynamicInputRequired = false),
            DynamicInputEditTextDto("name", null, "[A-Z]+"),
        ), mapped)
    }

    @Test
    fun diffMatchesRowsByIdAndContentsByValueValidityAndErrorShown() {
        // Identity is the input id alone; contents are value, isValid and showError. A label
        // change therefore keeps both the item and its contents equal.
        val row = UiModel(DynamicInputEditTextDto("name", "Ann", label = "Name"), isValid = true, showError = true)
        val relabelled = row.copy(input = DynamicInputEditTextDto("name", "Ann", label = "Nombre"))
        assertTrue(diffCallback.areItemsTheSame(row, relabelled) && diffCallback.areContentsTheSame(row, relabelled))
        assertFalse(diffCallback.areItemsTheSame(row, row.copy(input = DynamicInputEditTextDto("city", "Ann"))))
        // Each change alone must break content equality; the changed row's toString names the
        // failing case in the assertion message.
        for (changed in listOf(row.copy(input = DynamicInputEditTextDto("name", "Anna")), row.copy(isValid = false), row.copy(showError = false)))
            assertFalse(changed.toString(), diffCallback.areContentsTheSame(row, changed))
    }

    @Test
    fun requestMarksEditedFieldsAndSkipping() {
        // The image row is listed, but the sent fields later hold only name and born, so image
        // rows add nothing to the custom-fields body.
        val vm = viewModel(
            DynamicInputEditTextDto("name", "Ann", label = "Name", isRequired = true),
            DynamicInputDateDTO("born", "01/02/1990", label = "Born"),
            DynamicInputImageDto("file:///front.jpg", null),
        )
        // Editing the name makes its sent entry carry "Anna" as value, the original "Ann" as
        // oldValue and modified true. The untouched date is sent with modified false.
        vm.updateItem(0, DynamicInputEditTextDto("name", "Anna", label = "Name", isRequired = true))
        vm.onBackClicked() // analytics before any submit
        fun send(skipped: Boolean): JSONObject {
            http.requests.clear()
            // Every request is refused, so each send ends in State.Error. Clearing the recorded
            // requests first lets single() see only this send's request.
            vm.sendDynamicInputData(skipped, step = 2, docType = "national-id")
            await { vm.state.value is State.Error }
            val (url, body) = http.requests.single()
            assertTrue(url, url.endsWith("/verifications/ver-1/inputs/custom-fields"))
            return JSONObject(body).getJSONObject("data")
        }
        val sent = send(skipped = false)
        assertEquals(false to "national-id", sent.getBoolean("skipped") to sent.getString("type"))
        val fields = sent.getJSONObject("fields")
        assertEquals(setOf("name", "born"), fields.keys().asSequence().toSet())
        assertEquals(listOf("Anna", "Ann", true), listOf("value", "oldValue", "modified").map { fields.getJSONObject("name").get(it) })
        assertFalse(fields.getJSONObject("born").getBoolean("modified"))
        // getNextStep returns the submitted step plus one: step 2 gives 3.
        assertEquals(3, vm.getNextStep())
        assertTrue(send(skipped = true).getBoolean("skipped"))
    }

    @Test
    fun requiredEmptyFieldIsInvalidAndItsRowShowsTheError() {
        // A null value on a field that is not required still counts as valid, so both rows start
        // valid.
        val vm = viewModel(DynamicInputEditTextDto("name", "Ann", isRequired = true), DynamicInputEditTextDto("note", null))
        assertEquals(listOf(true, true), vm.modifiedData.value!!.map { it.isValid })
        // Emptying the required field turns it invalid and sets showError, which the adapter turns
        // into a visible message.
        vm.updateItem(0, DynamicInputEditTextDto("name", "", isRequired = true))
        val (emptied, note) = vm.modifiedData.value!!
        assertEquals(false to true, emptied.isValid to emptied.showError)

        val context = RuntimeEnvironment.getApplication()
        // The adapter is built with the container's appearanceManager. Its view holder is inflated
        // under Theme_Metamap.
        val rows = DynamicInputEditTextAdapter(container().appModule.appearanceManager, null)
        val holder = rows.createViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.Theme_Metamap)))
        val error = holder.itemView.findViewById<TextView>(R.id.tvError)
        rows.bindViewHolder(emptied, 0, holder)
        assertEquals(View.VISIBLE to context.getString(StringResourceIds.metamap_dynamicinput_patter_match_error), error.visibility to error.text.toString())
        // The same holder is rebound to a valid row, so this also proves a later bind hides the
        // error left by the earlier one.
        rows.bindViewHolder(note, 1, holder)
        assertEquals(View.GONE, error.visibility)
    }
}
