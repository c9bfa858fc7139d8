/*
 * Renders one date field of a dynamic input list and lets the user change it through a date picker
 * instead of typing. bindView fills the field, label and error text from the item's date DTO and
 * sets a click handler that opens the picker. A picked date is written into the field and sent to
 * the listener as a copied DTO with the row position, so the owner can update its model.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.StringResourceIds
import com.bravirex.metamap_sdk.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.widget.MetamapEditText
import views.hideKeyboard
import app.datetime.DatePickerHelper
import app.dynamicinput.viewholders.DynamicInputViewHolder

class DynamicInputDateListViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val listener: ((input: DynamicInputDateDTO, position: Int) -> Unit)? = null
) : DynamicInputViewHolder(view) {
    private val editText = view.findViewById<MetamapEditText>(ViewIds.etDynamicInput)
    private val label = view.findViewById<TextView>(ViewIds.tvCustomInputETLabel)
    private val errorView = view.findViewById<TextView>(ViewIds.tvError)

    fun bindView(item: DynamicInputViewModel.UiModel, position: Int) {
        // The item's input must be a DynamicInputDateDTO, because any other type makes this cast
        // throw; inside the block, unqualified names such as value and label refer to the DTO.
        with(item.input as DynamicInputDateDTO) {
            appearanceManager.applyAppearance(itemView)
            // Not focusable, so a tap fires the click listener below rather than opening the
            // keyboard.
            editText.isFocusable = false
            editText.setText(value)
            editText.hint = label
            this@DynamicInputDateListViewHolder.label.text = label

            this@DynamicInputDateListViewHolder.errorView.text =
                itemView.context.getString(StringResourceIds.metamap_dynamicinput_patter_match_error)


            // The error shows only when the model asks for errors and the value is invalid;
            // showError true with isValid true still hides it.
            val showError = item.showError && !item.isValid
            errorView.visibility = if (showError) View.VISIBLE else View.GONE
            editText.setError(showError)

            editText.setOnClickListener {
                onEditTextClicked(this, position, it)
            }
        }

    }

    private fun onEditTextClicked(
        input: DynamicInputDateDTO,
        position: Int,
        v: View
    ) {
        // Closes any open keyboard before the picker appears.
        editText.hideKeyboard()
        val datePicker = DatePickerHelper()
        // The picker starts at the current value. On selection the DTO is copied with the new date
        // rather than changed, the copy and the bind-time position go to the listener if one is
        // set, and the field text is updated directly.
        datePicker.showDatePicker(
            date = input.value,
            context = v.context,
            onDateSelected = {
                val item = input.copy(value = it)
                listener?.invoke(item, position)
                editText.setText(it)
            }
        )
    }
}
