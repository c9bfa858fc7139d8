/*
 * Keeps a coroutine scope, a PhoneInputApi and a ConnectionApi as private constructor properties.
 * The class body is empty and declares no methods.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.CoroutineScope

class PhoneVerificationRepo(
    private val metamapScope: CoroutineScope,
    private val phoneInputApi: PhoneInputApi,
    private val networkService: ConnectionApi,
)
