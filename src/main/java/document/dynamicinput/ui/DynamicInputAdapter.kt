/*
 * Routes RecyclerView items to pluggable delegates: each delegate claims items, reports a view
 * type, creates holders for that type and binds them, while list changes are diffed with
 * diffCallback.
 */
package document.dynamicinput.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.dynamicinput.adapters.DynamicInputDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import app.dynamicinput.viewholders.DynamicInputViewHolder

class DynamicInputAdapter :
        ListAdapter<DynamicInputViewModel.UiModel, DynamicInputViewHolder>(diffCallback){
    /**
     * Delegates are searched in insertion order, so the first one that claims an item wins; add
     * them before submitting items.
     */
    private val delegates = mutableListOf<DynamicInputDelegate<DynamicInputViewModel.UiModel>>()
    fun <T : DynamicInputDelegate<DynamicInputViewModel.UiModel>> addDelegate(delegate: T){
        this.delegates.add(delegate)
    }

    override fun getItemViewType(position: Int): Int {
        delegates.forEach {
            if (it.isForItem(getItem(position))){
                return it.getViewType()
            }

        }
        // Reached when no delegate claims the item, so every item kind needs a delegate.
        throw Exception("view type not found in javaClass")
    }

    override fun onBindViewHolder(holder: DynamicInputViewHolder, position: Int) {
        val data = getItem(position)
        delegates.forEach {
            // An item no delegate claims is left unbound.
            if (it.isForItem(data)){
                it.bindViewHolder(data, position, holder)
                return
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): DynamicInputViewHolder {
        this.delegates.forEach {
            if (viewType == it.getViewType()){
                // If two delegates share a view type, the earlier one creates the holder.
                return it.createViewHolder(parent)
            }
        }
        throw Exception("no viewholder matches")
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {
        delegates.forEach {
            // Every delegate receives each recycled holder, whatever its type.
            it.onViewRecycled(holder)
        }
    }

}
