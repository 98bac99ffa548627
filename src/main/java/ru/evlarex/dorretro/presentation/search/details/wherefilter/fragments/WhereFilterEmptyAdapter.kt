/*
 * Supplies a row type holding Unit items, whose view is inflated from a fixed layout and never
 * bound to data. The district fragment places it after the district list in a ConcatAdapter.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemWhereFilterEmptyBinding

class WhereFilterEmptyAdapter : ListAdapter<Unit, WhereFilterEmptyAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Unit>() {
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        /**
         * Items always match but contents never do, so a resubmitted item is treated as changed
         * and rebound.
         */
        override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWhereFilterEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
