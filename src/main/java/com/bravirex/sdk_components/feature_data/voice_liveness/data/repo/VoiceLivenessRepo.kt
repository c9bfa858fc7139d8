/*
 * Keeps a coroutine scope and a VoiceLivenessUploadApi as private constructor properties; the
 * class declares no methods.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import kotlinx.coroutines.CoroutineScope
import voiceliveness.VoiceLivenessUploadApi

class VoiceLivenessRepo(private val metamapScope: CoroutineScope, private val voiceLivenessApi: VoiceLivenessUploadApi)
