/*
 * Each delegate claims items through isForItem and is keyed by getViewType. This lets an adapter
 * hand the creation, binding and recycling of each row to the delegate for that row's kind.
 */
package app.dynamicinput.adapters

import android.view.ViewGroup
import app.dynamicinput.viewholders.DynamicInputViewHolder

/** Creates and binds the rows of one item kind for DynamicInputAdapter. */
abstract class DynamicInputDelegate<T> {
    abstract fun getViewType(): Int

    abstract fun isForItem(item: T): Boolean

    abstract fun createViewHolder(parent: ViewGroup?): DynamicInputViewHolder

    abstract fun bindViewHolder(items: T, pos: Int, holder: DynamicInputViewHolder)

    abstract fun onViewRecycled(holder: DynamicInputViewHolder)
}
