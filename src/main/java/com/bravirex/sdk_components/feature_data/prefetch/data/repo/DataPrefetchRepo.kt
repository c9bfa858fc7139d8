/*
 * Builds the init request from the launch inputs, picks the host from the given config, and maps
 * the init answer into a PrefetchState. Success becomes Data holding the session fields, a Config
 * rebuilt from the server's config, the consents and the biometric type. Failure becomes Error
 * carrying the media error mapped from the failure code.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.Language
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitRequest
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import kotlinx.serialization.json.Json
import result.ApiResult
import state.PrefetchState
import validation.mapMediaError

/** Initializes the session against the server of the config's environment (Staging when none). */
class DataPrefetchRepo(
    private val prefetchApiService: InitializationApi,
    private val parser: Json,
) {
    suspend fun fetch(
        clientId: String?,
        flowId: String?,
        metadataProxy: MetadataProxy?,
        config: Config?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): PrefetchState {
        // Metadata text is parsed into a JsonElement so it is sent as nested JSON rather than as a
        // string. Malformed text throws here, before any request is made.
        val request = InitRequest(
            clientId,
            flowId,
            metadataProxy?.let { parser.parseToJsonElement(it.json) },
            configurationId,
            encryptionConfigurationId,
        )
        // Example: with config null, the request goes to Staging's host. Otherwise the caller's
        // environment decides, not the server's.
        val host = (config?.environment ?: Environment.Staging).host
        // The server's own config, read below, does not change the host used for this call.
        return when (val result = prefetchApiService.initialize(host, request)) {
            is ApiResult.Success -> result.data.run {
                PrefetchState.Data(
                    PrefetchedData(
                        token, room, name, apiKey,
                        result.data.config?.let {
                            // When fromName finds no environment for the server's name, Staging is
                            // used, and a missing language gives null. A null server config leaves
                            // the prefetched config null.
                            Config(
                                Environment.fromName(it.environment) ?: Environment.Staging,
                                it.loggingEnabled,
                                it.language?.let(::Language),
                            )
                        },
                        consents,
                    ),
                    biometric,
                )
            }
            is ApiResult.Failure -> PrefetchState.Error(mapMediaError(result.kind.code))
        }
    }
}
