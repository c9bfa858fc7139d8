/*
 * Delegate that handles date fields in a dynamic input list. isForItem claims items whose input is
 * a DynamicInputDateDTO. createViewHolder builds a DynamicInputDateListViewHolder from the shared
 * dynamic input row layout, and bindViewHolder fills that holder with the item and its position.
 */
package app.dynamicinput.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dynamicinput.viewholders.DynamicInputViewHolder
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDateListViewHolder

internal class DynamicInputDateAdapter(
    private val appearanceManager: AppearanceManager,
    private val handler: (DynamicInputDateDTO, Int) -> Unit,
) : DynamicInputDelegate<UiModel>() {

    companion object {
        const val TYPE: Int = 1
    }

    override fun getViewType(): Int = TYPE

    override fun isForItem(item: UiModel): Boolean = item.input is DynamicInputDateDTO

    override fun createViewHolder(parent: ViewGroup?): DynamicInputViewHolder {
        // Inflating with attachToRoot false lets the list attach the row itself, while parent
        // still supplies the layout params.
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(
                LayoutResourceIds.metamap_item_dynamic_input,
                parent,
                false,
            )
        return DynamicInputDateListViewHolder(appearanceManager, itemView, handler)
    }

    /**
     * The cast expects a holder made by this delegate's createViewHolder. A holder of another
     * class throws ClassCastException.
     */
    override fun bindViewHolder(items: UiModel, pos: Int, holder: DynamicInputViewHolder) {
        (holder as DynamicInputDateListViewHolder).bindView(items, pos)
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {}
}
