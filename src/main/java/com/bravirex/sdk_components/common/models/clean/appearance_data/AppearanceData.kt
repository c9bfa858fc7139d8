package com.bravirex.sdk_components.common.models.clean.appearance_data

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

/** The flow's colours. */
@Serializable
data class AppearanceData(@ColorInt val primaryColor: Int, @ColorInt val textColor: Int)
