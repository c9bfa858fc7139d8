/*
 * Enumerates the input kinds; the upload APIs and DocUploadRepository pick an entry and send its
 * id, for example CUSTOM_DOCUMENT goes out as "custom-document".
 */
package com.bravirex.sdk_components.common.models.clean.verification

/** A step's input; [id] is the input id in upload paths and socket messages. */
enum class VerificationType(val id: String) {
    CONNECTION_DATA("connection-data"),
    DYNAMIC_USER_INPUT("custom-fields"),
    LOCATION_INTELLIGENCE("location-intelligence"),
    DOCUMENT_PHOTO("document-photo"),
    CUSTOM_DOCUMENT("custom-document"),
    DOCUMENT_CONSENT("document-consent"),
    ESIGNATURE("electronic-signature"),
}
