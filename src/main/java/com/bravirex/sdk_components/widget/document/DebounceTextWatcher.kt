/*
 * Debounces text edits: each edit cancels the pending job in beforeTextChanged, then
 * afterTextChanged launches a new main-thread job that waits delayMillis and passes the text to
 * listener, so only the last edit in a burst is reported.
 */
package com.bravirex.sdk_components.widget.document

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTextWatcher(private val delayMillis: Long) : TextWatcher {

    var listener: ((String) -> Unit)? = null

    private val scope = CoroutineScope(Dispatchers.Main)
    private var debounceJob: Job? = null

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        debounceJob?.cancel()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Reports the text only once no further change arrives within delayMillis
        debounceJob = scope.launch {
            delay(delayMillis)
            // The Editable is read when the delay ends, so the listener gets the text as it stands
            // then; with no listener set, the update is dropped.
            listener?.invoke(editable.toString())
        }
    }

    companion object
}
