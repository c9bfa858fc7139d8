/*
 * Keeps a TranslationsApi privately and declares no members.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi

class TranslationsRepo(private val translationsApi: TranslationsApi)
