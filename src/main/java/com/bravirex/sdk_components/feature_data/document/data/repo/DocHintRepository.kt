/*
 * Keeps a CoroutineScope and a ConnectionApi privately and declares no members.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.CoroutineScope

class DocHintRepository(private val metamapScope: CoroutineScope, private val networkService: ConnectionApi)
