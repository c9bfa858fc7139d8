/*
 * Delegate for image fields in a dynamic input list. It claims items whose input is a
 * DynamicInputImageDto and inflates the image row layout into a DynamicInputImageViewHolder. Its
 * handler takes two strings, not a DTO and a position as the other input delegates do.
 */
package app.dynamicinput.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dynamicinput.viewholders.DynamicInputViewHolder
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputImageViewHolder

internal class DynamicInputImageAdapter(
    private val appearanceManager: AppearanceManager,
    private val handler: (String, String) -> Unit,
) : DynamicInputDelegate<UiModel>() {
    companion object {
        /**
         * Type 2 must not clash with the types 1, 3 and 4 used by the other delegates.
         */
        const val TYPE: Int = 2
    }

    override fun getViewType(): Int = TYPE

    override fun isForItem(item: UiModel): Boolean = item.input is DynamicInputImageDto

    override fun createViewHolder(parent: ViewGroup?): DynamicInputViewHolder =
        DynamicInputImageViewHolder(
            appearanceManager,
            LayoutInflater.from(parent?.context)
                .inflate(
                    LayoutResourceIds.metamap_item_dynamic_input_image,
                    parent,
                    false,
                ),
            handler,
        )

    /**
     * The cast expects a holder made by this delegate; any other holder class throws
     * ClassCastException.
     */
    override fun bindViewHolder(items: UiModel, pos: Int, holder: DynamicInputViewHolder) {
        (holder as DynamicInputImageViewHolder).bindView(items, pos)
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {}
}
