/*
 * Converts metadata to its DTO, giving null when the metadata value is null.
 */
package room.model

import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocMetadataDto

internal fun DocMetadata.toDto(): DocMetadataDto? =
    value?.let { DocMetadataDto(it) }
