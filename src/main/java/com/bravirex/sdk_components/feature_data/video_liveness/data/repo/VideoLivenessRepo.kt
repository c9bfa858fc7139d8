/*
 * Keeps a coroutine scope and a VideoLivenessUploadApi as private constructor properties; the
 * class declares no methods.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import kotlinx.coroutines.CoroutineScope
import videoliveness.VideoLivenessUploadApi

class VideoLivenessRepo(private val metamapScope: CoroutineScope, private val videoService: VideoLivenessUploadApi)
