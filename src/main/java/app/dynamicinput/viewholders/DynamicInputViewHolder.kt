/*
 * Common base type for the dynamic input rows that delegates create and bind.
 */
package app.dynamicinput.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DynamicInputViewHolder(view: View) : RecyclerView.ViewHolder(view)
