/*
 * getTabs returns a copy, so lists already returned never change with the source list.
 */
package com.bravirex.sdk_components.analytics.events.navigation

/** The tabs of the navigation; a live list is read again at each getTabs(). */
internal class NavigationState(private val tabs: List<String>) {
    fun getTabs(): List<String> = tabs.toList()
}
