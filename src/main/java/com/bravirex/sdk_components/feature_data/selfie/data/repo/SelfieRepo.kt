/*
 * Keeps a coroutine scope and a SelfieUploadApi as private properties; it declares no methods.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import kotlinx.coroutines.CoroutineScope
import selfie.SelfieUploadApi

class SelfieRepo(private val metamapScope: CoroutineScope, private val selfieApi: SelfieUploadApi)
