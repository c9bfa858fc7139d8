/*
 * Fragment view-binding delegate that builds a fresh binding from requireView() on every read, so
 * it keeps no reference to a destroyed view but throws while no view exists.
 */
package com.bravirex.sdk_components.core.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's current view on each read. */
class ViewBindingProperty<T>(private val bind: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = bind(thisRef)
}

fun <T> Fragment.viewBinding(bind: (View) -> T) =
    ViewBindingProperty { fragment: Fragment -> bind(fragment.requireView()) }
