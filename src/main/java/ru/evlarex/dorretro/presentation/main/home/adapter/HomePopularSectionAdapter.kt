/*
 * Shows popular-link sections as rows, leaving all rendering to each row's
 * PopularSplitPageSectionView. The adapter's link listener and page-scroll listener are handed to
 * every ViewHolder at creation and passed on to the section view on each bind. Rows are matched by
 * section code, so a section whose content changes under the same code is rebound in place rather
 * than removed and re-inserted.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.databinding.ItemHomePopularSectionBinding
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.evlarex.dorretro.presentation.popular.view.PopularSplitPageSectionView

internal class HomePopularSectionAdapter(
    private val popularLinkListener: PopularLinkListener,
    private val pageScrollListener: PopularSplitPageSectionView.PageScrollListener
) : ListAdapter<PopularLinkSection, HomePopularSectionAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PopularLinkSection>() {
        /**
         * Identity is the code alone. Two sections with the same code and different links count as
         * one item whose contents changed.
         */
        override fun areItemsTheSame(oldItem: PopularLinkSection, newItem: PopularLinkSection): Boolean =
            oldItem.code == newItem.code

        /**
         * Any difference in the section's data triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: PopularLinkSection, newItem: PopularLinkSection): Boolean =
            oldItem == newItem
    }
) {

    class ViewHolder(
        val binding: ItemHomePopularSectionBinding,
        val listener: PopularLinkListener,
        val pageScrollListener: PopularSplitPageSectionView.PageScrollListener
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ItemHomePopularSectionBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).run { ViewHolder(binding = this, listener = popularLinkListener, pageScrollListener = pageScrollListener) }


    // The listeners come from the holder; they are the same instances the adapter was constructed
    // with.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.bind(
            pageScrollListener = holder.pageScrollListener,
            listener = holder.listener,
            section = getItem(position)
        )
    }

    private fun ItemHomePopularSectionBinding.bind(
        pageScrollListener: PopularSplitPageSectionView.PageScrollListener,
        listener: PopularLinkListener,
        section: PopularLinkSection
    ) {
        sectionView.bind(
            section = section,
            listener = listener,
            pageScrollListener = pageScrollListener,
        )
    }
}
