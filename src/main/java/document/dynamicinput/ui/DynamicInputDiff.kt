/*
 * Tells DiffUtil when two dynamic input rows are the same entry, by input id, and when an existing
 * row needs rebinding.
 */
package document.dynamicinput.ui

import androidx.recyclerview.widget.DiffUtil
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel

val diffCallback =
    object : DiffUtil.ItemCallback<DynamicInputViewModel.UiModel>() {
        override fun areItemsTheSame(
            oldItem: DynamicInputViewModel.UiModel,
            newItem: DynamicInputViewModel.UiModel,
        ): Boolean {
            return (oldItem.input.id == newItem.input.id)
        }

        override fun areContentsTheSame(
            oldItem: DynamicInputViewModel.UiModel,
            newItem: DynamicInputViewModel.UiModel,
        ): Boolean {
            // A change in showError or isValid alone counts as new content, so the row is rebound.
            return (oldItem.input.areItemsTheSame(newItem.input) && oldItem.showError == newItem.showError && oldItem.isValid == newItem.isValid)
        }
    }
