/*
 * Wraps the given action in debounceClick and returns whatever that call returns.
 */
package views

import android.view.View

fun View.setOnClick(action: () -> Unit) = debounceClick { action() }
