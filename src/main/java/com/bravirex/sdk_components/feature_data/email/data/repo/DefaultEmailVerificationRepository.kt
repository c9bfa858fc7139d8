/*
 * Keeps a coroutine scope, an EmailProcessApi and a ConnectionApi as private constructor
 * properties. The class body is empty and declares no methods.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.CoroutineScope

class DefaultEmailVerificationRepository(
    private val metamapScope: CoroutineScope,
    private val emailVerificationService: EmailProcessApi,
    private val networkService: ConnectionApi,
)
