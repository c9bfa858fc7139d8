/*
 * Keeps a coroutine scope and a VideoKycUploadApi as private properties; it declares no methods.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import kotlinx.coroutines.CoroutineScope
import videokyc.VideoKycUploadApi

class VideoKYCRepo(private val metamapScope: CoroutineScope, private val videoKycApi: VideoKycUploadApi)
