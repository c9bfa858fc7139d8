/*
 * Base of the dynamic-input rows. Each row is Parcelable so lists can travel in fragment
 * arguments, and value is the base's only mutable field.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcelable

/** One row of the dynamic-input screen. */
abstract class BaseDynamicInputDto : Parcelable {
    abstract val id: String
    open var value: String? = null
    open val label: String = ""
    open val isRequired: Boolean = false
    open val dynamicInputRequired: Boolean? = null

    abstract fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean

    abstract fun withDefaults(): BaseDynamicInputDto
}
