/*
 * Fills list slots with blank views whose size comes from SimpleViewState items, so each item
 * reserves an area of a given width and height.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemEmptySpaceBinding
import ru.dorretro.core.ui.model.SimpleViewState

class EmptySpaceAdapter : ListAdapter<SimpleViewState, EmptySpaceAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SimpleViewState>() {
        /**
         * Every pair of old and new items counts as the same item with changed content. As a
         * result, each submitted list rebinds all rows in place, and the sizes are always applied
         * again.
         */
        override fun areItemsTheSame(
            oldItem: SimpleViewState,
            newItem: SimpleViewState,
        ): Boolean = true

        override fun areContentsTheSame(
            oldItem: SimpleViewState,
            newItem: SimpleViewState,
        ): Boolean = false
    },
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        with(holder.binding.root) {
            val inputData = getItem(position)
            // The values go straight into layout params, which are in pixels. For example,
            // measuredWidth 320 and measuredHeight 48 give a 320 by 48 pixel slot, and framework
            // constants such as -1 for match parent still apply.
            updateLayoutParams<RecyclerView.LayoutParams> {
                width = inputData.measuredWidth
                height = inputData.measuredHeight
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemEmptySpaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    class ViewHolder(
        val binding: ItemEmptySpaceBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
