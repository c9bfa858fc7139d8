package views

import android.view.View
import sg.debounceClick

fun View.setOnClick(action: () -> Unit) = debounceClick { action() }
