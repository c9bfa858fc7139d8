/*
 * Binds a free-text field of a dynamic input list and reports edits to a listener. Each bind
 * detaches the holder's debounce watcher, loads the DTO's value, label, error state and cursor,
 * then points the watcher's callback at the current DTO and position and attaches it again. Edits
 * reach the listener as DTO copies that carry the formatted value and the cursor offset, which a
 * later bind restores.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.StringResourceIds
import com.bravirex.metamap_sdk.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.document.DebounceTextWatcher
import util.formatValue
import app.dynamicinput.viewholders.DynamicInputViewHolder

class DynamicInputEditTextViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    private val listener: ((input: DynamicInputEditTextDto, position: Int) -> Unit)? = null
) : DynamicInputViewHolder(view) {

    private val editText = itemView.findViewById<MetamapEditText>(ViewIds.etDynamicInput)
    private val label = itemView.findViewById<TextView>(ViewIds.tvCustomInputETLabel)
    private val errorView = itemView.findViewById<TextView>(ViewIds.tvError)

    /**
     * One watcher per holder, reused across binds; each bind replaces only its listener.
     */
    private val textWatcher: DebounceTextWatcher = DebounceTextWatcher(500)
    fun bindView(item: DynamicInputViewModel.UiModel, position: Int) {
        (item.input as DynamicInputEditTextDto).apply {
            appearanceManager.applyAppearance(itemView)
            // Detached before setText so that loading the bound value is not reported as a user
            // edit through the previous bind's callback.
            editText.removeTextChangedListener(this@DynamicInputEditTextViewHolder.textWatcher)
            editText.setText(value)
            editText.isFocusable = true
            editText.hint = this.label
            this@DynamicInputEditTextViewHolder.label.text = this.label
            errorView.text = itemView.context.getString(StringResourceIds.metamap_dynamicinput_patter_match_error)

            // Only the error label reacts to this flag; showError true with isValid true keeps it
            // hidden.
            val showError = item.showError && !item.isValid

            errorView.visibility = if (showError) View.VISIBLE else View.GONE

            // Restores the cursor offset that the callback below saved into the DTO.
            editText.setSelection(cursorStartPosition)

            listener?.let { l ->
                textWatcher.listener = setListener@{ newValue ->
                    if (formatValue(newValue) == value) {
                        return@setListener
                    }
                    val newItem = copy(
                        value = formatValue(newValue),
                        cursorStartPosition = editText.selectionStart
                    )
                    l.invoke(newItem, position)
                }
                // Re-added only when a listener exists; with a null listener the watcher stays
                // detached after this bind.
                editText.addTextChangedListener(this@DynamicInputEditTextViewHolder.textWatcher)

            }
        }
    }
}
