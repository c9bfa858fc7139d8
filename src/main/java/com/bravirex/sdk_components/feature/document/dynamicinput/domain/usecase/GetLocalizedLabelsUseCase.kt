/*
 * Fetches label translations for one locale from DynamicInputRepository and returns a rebuilt item
 * list. In that list, dropdown, text and date items take the translated label keyed by their id. A
 * Failure result hands back the input list unchanged. On Success the items keep their order, image
 * items pass through as they are, and each copy keeps every other field, including the current
 * value.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase

import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import results.LabelsResult

/**
 * Replaces item labels with labels localized for the given locale, matched by item id.
 */
internal class GetLocalizedLabelsUseCase(
    private val repo: DynamicInputRepository
) {
    suspend fun localize(
        items: List<BaseDynamicInputDto>,
        locale: String
    ): List<BaseDynamicInputDto> {
        // Suspends on the repository call, and every item is localized against this single result.
        val labelsResult = repo.getLocalizedLabels(locale)
        return when (labelsResult) {
            is LabelsResult.Failure -> items
            is LabelsResult.Success -> {
                // Items of any other type are left out of the result
                items.mapNotNull { item ->
                    when (item) {
                        is DynamicInputDropdownDto -> {
                            // Falls back to the item's own label when the map has no entry for its
                            // id; for example, with labels {"dob" to "Fecha"}, an item with id
                            // "dob" becomes "Fecha" while an item with id "name" keeps its label.
                            item.copy(
                                label = labelsResult.labels[item.id] ?: item.label
                            )
                        }

                        is DynamicInputEditTextDto -> {
                            item.copy(
                                label = labelsResult.labels[item.id] ?: item.label
                            )
                        }

                        is DynamicInputImageDto -> item

                        is DynamicInputDateDTO -> {
                            item.copy(
                                label = labelsResult.labels[item.id] ?: item.label
                            )
                        }

                        else -> null
                    }
                }
            }
        }
    }
}
