/*
 * Converts join-room socket responses into the SDK's clean models. Each object is a stateless
 * mapper, and the list mappers map element by element, keeping order. Absent optional values get
 * defaults instead of failing. VerificationFlowMapper takes the AppearanceData that
 * AppearanceDataMapper builds from the same VerificationFlowResponse, so that mapper runs first.
 */
package mappers

import android.app.Application
import android.graphics.Color
import app.prs.PrsBuildConfig
import app.prs.PrsConfig
import app.prs.PrsProduct
import app.prs.PrsSettings
import app.prs.PrsStep
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.OtherVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object InputMapper {
    /**
     * status becomes the first InputStatus whose code matches, or null for an unknown or missing
     * code. optional defaults to false and goes into InputError. data is kept as JSON text, and an
     * absent value or a JSON null becomes null; for example, data {"x":1} becomes the string
     * {"x":1}.
     */
    fun toInputs(responses: List<InputResponse>): List<Input> = responses.map {
        Input(
            id = it.id,
            status = InputStatus.entries.firstOrNull { status -> status.code == it.status },
            error = it.error?.let { error -> InputError(error.message, it.optional ?: false) },
            delId = it.delId,
            data = it.data?.takeIf { data -> data != JsonNull }?.toString(),
        )
    }
}

object SdkConfigMapper {
    /**
     * Keeps the whole config as its serialized JSON text.
     */
    fun toSdkConfig(response: JsonObject): SdkConfig = SdkConfig(response.toString())
}

object PrsProductMapper {
    fun toPrsProducts(responses: List<PrsProductResponse>): List<PrsProduct> = responses.map {
        // Inside with, bare names read the response's prsConfig, while it.name is the product's
        // own name; settings is stored as JSON text.
        with(it.prsConfig) {
            PrsProduct(
                it.name,
                PrsConfig(
                    PrsBuildConfig(PrsStep(iconUri, translationsUri, params), PrsSettings(settings.toString())),
                    buildName, resultsBuildUri, settingsBuildUri, stepBuildUri, version,
                ),
            )
        }
    }
}

object WebContainerConfigMapper {
    /**
     * A null list gives an empty list.
     */
    fun toWebContainerConfigs(responses: List<WebContainerConfigResponse>?): List<WebContainerConfig> =
        responses.orEmpty().map { WebContainerConfig(it.inputId, it.url) }
}

/**
 * parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". A colour that is given but cannot be
 * parsed throws IllegalArgumentException and is not replaced by the default.
 */
object AppearanceDataMapper {
    /** Colours the flow leaves out fall back to the platform's defaults. */
    fun toAppearanceData(response: VerificationFlowResponse, application: Application): AppearanceData =
        AppearanceData(
            response.style?.primaryColor?.let(Color::parseColor)
                ?: application.getColor(android.R.color.holo_blue_dark),
            response.style?.textColor?.let(Color::parseColor)
                ?: application.getColor(android.R.color.black),
        )
}

object VerificationFlowMapper {
    /** A step whose type the SDK does not know becomes an OtherVerificationStep. */
    fun toVerificationFlow(
        response: VerificationFlowResponse,
        jsonBuilder: Json,
        appearanceData: AppearanceData,
    ): VerificationFlow = VerificationFlow(
        steps = response.steps.map { step ->
            runCatching { jsonBuilder.decodeFromJsonElement(VerificationStep.serializer(), step) }.getOrElse {
                // The fallback reads fields straight from the JSON: {"type":"x","inputId":"a"}
                // becomes OtherVerificationStep("a", "x"), a missing type gives "", and a missing
                // inputId gives null.
                OtherVerificationStep(step["inputId"]?.jsonPrimitive?.content, step["type"]?.jsonPrimitive?.content.orEmpty())
            }
        },
        appearanceData = appearanceData,
        patterns = response.patterns,
    )
}

object CountryMapper {
    /**
     * Copies code and name for each entry, in order.
     */
    fun toCountries(responses: List<CountryResponse>): List<Country> = responses.map { Country(it.code, it.name) }
}

object ReusageDataMapper {
    fun toReusageData(response: ReusageDataResponse): ReusageData = ReusageData(response.isReused, response.inputIds)
}
