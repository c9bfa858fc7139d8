/*
 * Turns server document field descriptions into input DTOs for the dynamic input form, picking a
 * dropdown, date or free-text input from each field's type string. A missing label becomes an
 * empty string. The file also parses optional true/false flags and builds a one-entry image input
 * list from an image URI.
 */
package document.dynamicinput.ui

import com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import options.mapOptions

object DynamicInputMapper {
    fun List<DocumentFields>.toDynamicInputs(): List<BaseDynamicInputDto> =
        map(::toDynamicInput)

    private fun toDynamicInput(field: DocumentFields): BaseDynamicInputDto {
        // Type matching is exact and case-sensitive; any other value, including null, gives a text
        // input.
        return when {
            // Options fields map their options, or get an empty list when none are sent.
            field.type == "Options" -> DynamicInputDropdownDto(
                id = field.id,
                type = field.type,
                options = field.options?.let { mapOptions(it) } ?: emptyList(),
                label = field.label ?: "",
                value = field.value,
                isRequired = field.required,
                dynamicInputRequired = toBoolean(field.dynamicInputRequired)
            )
            // The field's regex is passed on as the date format.
            field.type == "date" -> DynamicInputDateDTO(
                id = field.id,
                value = field.value,
                format = field.regex,
                label = field.label ?: "",
                isRequired = field.required,
                dynamicInputRequired = toBoolean(field.dynamicInputRequired)
            )
            else -> DynamicInputEditTextDto(
                id = field.id,
                format = field.regex,
                label = field.label ?: "",
                isRequired = field.required,
                dynamicInputRequired = toBoolean(field.dynamicInputRequired),
                value = field.value
            )
        }
    }

    /**
     * Only the exact strings "true" and "false" map; for example "TRUE" or null give null.
     */
    fun toBoolean(value: String?): Boolean? = when (value) {
        "true" -> true
        "false" -> false
        else -> null
    }
    /**
     * Always one entry, with lastImageUri set to null.
     */
    fun toImageInputs(label:String?,imageUri:String?): List<DynamicInputImageDto> =
        listOf(
            DynamicInputImageDto(
                frontImageUri = imageUri,
                lastImageUri = null
            )
        )
}
