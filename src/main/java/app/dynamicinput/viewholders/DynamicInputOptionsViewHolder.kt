/*
 * Shows a labelled spinner for a dropdown input and reports the user's pick, together with the
 * row's position, through the listener. Each bind rebuilds the adapter from the options and
 * restores the stored value's selection. Only then does it attach a new selection listener.
 */
package app.dynamicinput.viewholders

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto

/**
 * Binds a dropdown input. The first spinner entry is empty (no value); picking another one reports
 * a copy of the DTO holding that option's value.
 */
internal class DynamicInputOptionsViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    private val listener: ((DynamicInputDropdownDto, Int) -> Unit)?
) : DynamicInputViewHolder(view) {
    private val label = view.findViewById<TextView>(R.id.tvCustomInputETLabel)
    private val spinner = view.findViewById<Spinner>(R.id.spDynamicInput)
    private val errorView = view.findViewById<TextView>(R.id.tvError)

    fun bindView(item: DynamicInputViewModel.UiModel, position: Int) {
        // The cast throws ClassCastException for any other DTO, so only dropdown rows may be bound
        // here.
        val input = item.input as DynamicInputDropdownDto
        appearanceManager.applyAppearance(itemView)
        label.text = input.label
        errorView.visibility = if (item.showError && !item.isValid) View.VISIBLE else View.GONE
        // Detached while the adapter and selection are reset, so the previous bind's listener,
        // which captured another input and position, cannot report through them.
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(
            itemView.context,
            android.R.layout.simple_spinner_dropdown_item,
            listOf("") + input.options.map { it.label }
        )
        // indexOfFirst gives -1 when no option holds the value, so +1 lands on the empty entry 0;
        // a match at option 2 selects spinner entry 3.
        spinner.setSelection(input.options.indexOfFirst { it.value == input.value } + 1)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                // Entry 0 maps to getOrNull(-1), which is null, so picking the empty entry clears
                // the value.
                val value = input.options.getOrNull(index - 1)?.value
                // Equal values are not reported, which also swallows the callback the spinner
                // fires for the selection restored above.
                if (value != input.value) listener?.invoke(input.copy(value = value), position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
