/*
 * Delegate for free-text fields in a dynamic input list. It claims items whose input is a
 * DynamicInputEditTextDto. It reuses the same row layout as date fields but wraps it in a
 * DynamicInputEditTextViewHolder, and passes along the nullable handler that takes the DTO and a
 * position.
 */
package app.dynamicinput.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dynamicinput.viewholders.DynamicInputViewHolder
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputEditTextViewHolder

internal class DynamicInputEditTextAdapter(
    private val appearanceManager: AppearanceManager,
    private val handler: ((DynamicInputEditTextDto, Int) -> Unit)?,
) : DynamicInputDelegate<UiModel>() {
    companion object {
        const val TYPE: Int = 4
    }

    override fun getViewType(): Int = TYPE

    override fun isForItem(item: UiModel): Boolean = item.input is DynamicInputEditTextDto

    /**
     * Inflating with attachToRoot false leaves attaching the row to the list while keeping
     * parent's layout params.
     */
    override fun createViewHolder(parent: ViewGroup?): DynamicInputViewHolder =
        DynamicInputEditTextViewHolder(
            appearanceManager,
            LayoutInflater.from(parent?.context)
                .inflate(
                    LayoutResourceIds.metamap_item_dynamic_input,
                    parent,
                    false,
                ),
            handler,
        )

    /**
     * The cast fails with ClassCastException if the list hands over a holder built by a different
     * delegate.
     */
    override fun bindViewHolder(items: UiModel, pos: Int, holder: DynamicInputViewHolder) {
        (holder as DynamicInputEditTextViewHolder).bindView(items, pos)
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {}
}
