/*
 * Delegate for dropdown fields in a dynamic input list. It claims items whose input is a
 * DynamicInputDropdownDto, inflates the options row layout, and binds through
 * DynamicInputOptionsViewHolder. Unlike the date delegate, the selection handler here may be null
 * and is passed on to the holder as it is.
 */
package app.dynamicinput.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dynamicinput.viewholders.DynamicInputOptionsViewHolder
import app.dynamicinput.viewholders.DynamicInputViewHolder
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto

internal class DynamicInputDropdownAdapter(
    private val appearanceManager: AppearanceManager,
    private val handler: ((DynamicInputDropdownDto, Int) -> Unit)?,
) : DynamicInputDelegate<UiModel>() {
    companion object {
        /**
         * View type 3 must stay distinct from the other delegates' types (1, 2 and 4 are taken),
         * or holders of one kind would be reused for another.
         */
        const val TYPE: Int = 3
    }

    override fun getViewType(): Int = TYPE

    override fun isForItem(item: UiModel): Boolean = item.input is DynamicInputDropdownDto

    override fun createViewHolder(parent: ViewGroup?): DynamicInputViewHolder {
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(
                LayoutResourceIds.metamap_item_dynamic_input_options,
                parent,
                false,
            )
        return DynamicInputOptionsViewHolder(appearanceManager, itemView, handler)
    }

    /**
     * The cast only holds if this holder came from createViewHolder above. Any other holder class
     * throws ClassCastException.
     */
    override fun bindViewHolder(items: UiModel, pos: Int, holder: DynamicInputViewHolder) {
        (holder as DynamicInputOptionsViewHolder).bindView(items, pos)
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {}
}
