/*
 * Shows a list of pages, each laid out as a two-column grid of PopularLink items. The outer
 * adapter diffs whole pages. Each page holder owns one MultiBlockSplitIconTextAdapter, built from
 * the shared listener and the page view's width. A bind only hands that page's items to it through
 * submitList.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding


/**
 * Both diff callbacks compare pages by equality, so a page whose contents change counts as a
 * different item, not an updated one.
 */
class MultiBlockSplitPageAdapter(private val listener: MultiBlockListener) :
    ListAdapter<SplitResult.SplitPages.Page<PopularLink>, MultiBlockSplitPageAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<SplitResult.SplitPages.Page<PopularLink>>() {
            override fun areItemsTheSame(
                oldItem: SplitResult.SplitPages.Page<PopularLink>,
                newItem: SplitResult.SplitPages.Page<PopularLink>,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SplitResult.SplitPages.Page<PopularLink>,
                newItem: SplitResult.SplitPages.Page<PopularLink>,
            ): Boolean = oldItem == newItem
        },
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            ItemPopularSplitPageBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener,
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The holder's inner adapter is reused, and submitList diffs the new page items against
        // whatever page this holder showed before.
        holder.adapter.value.submitList(item.items)
    }

    class ViewHolder(binding: ItemPopularSplitPageBinding, val listener: MultiBlockListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The lazy is forced in init below, so each holder builds its inner adapter once, using
         * itemView.width as it stands when the holder is constructed.
         */
        val adapter: Lazy<MultiBlockSplitIconTextAdapter> =
            lazy {
                MultiBlockSplitIconTextAdapter(listener, itemView.width)
            }

        init {
            binding.recyclerView.also { rv ->
                rv.clipChildren = false
                rv.adapter = adapter.value
                rv.layoutManager = GridLayoutManager(rv.context, 2)
            }
        }
    }
}
