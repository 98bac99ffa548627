/*
 * Shows recommendations in pages, where each page is a holder containing its own two-column grid
 * of SubscriptionRecommendationAdapter cards. The outer ListAdapter diffs whole pages. Each outer
 * holder owns one nested adapter for its lifetime and hands it the page's items on every bind.
 * Clicks go straight through to the outer callback, so the reported position is the card's index
 * inside its page, not in the overall list.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding

internal class SubscriptionRecommendationPageAdapter(
    private val onRecommendationClick: (SubscriptionRecommendation, Int) -> Unit
) : ListAdapter<SplitResult.SplitPages.Page<SubscriptionRecommendation>, SubscriptionRecommendationPageAdapter.ViewHolder>(
    object :
        DiffUtil.ItemCallback<SplitResult.SplitPages.Page<SubscriptionRecommendation>>() {
        override fun areItemsTheSame(
            oldItem: SplitResult.SplitPages.Page<SubscriptionRecommendation>,
            newItem: SplitResult.SplitPages.Page<SubscriptionRecommendation>
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SplitResult.SplitPages.Page<SubscriptionRecommendation>,
            newItem: SplitResult.SplitPages.Page<SubscriptionRecommendation>
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    internal class ViewHolder private constructor(
        binding: ItemPopularSplitPageBinding,
        val onClick: (SubscriptionRecommendation, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.recyclerView) {
        /**
         * Although wrapped in lazy, this is created during init. By then the superclass
         * constructor has set itemView, so its context is available for the dimension lookup.
         */
        private val nestedAdapter = lazy {
            SubscriptionRecommendationAdapter(
                onRecommendationClick = onClick,
                itemWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.splitPageSize) / 2
            )
        }

        init {
            binding.recyclerView.apply {
                // Turning off child clipping lets cards draw past the grid's bounds instead of
                // being cut off at the edges.
                clipChildren = false
                adapter = nestedAdapter.value
                layoutManager = GridLayoutManager(context, 2)
            }
        }

        fun bind(page: SplitResult.SplitPages.Page<SubscriptionRecommendation>) {
            // When a recycled holder receives a different page, submitList diffs the new items
            // against the page it showed before and updates the grid from that diff.
            nestedAdapter.value.submitList(page.items)
        }

        companion object {
            const val VIEW_TYPE = 0
            fun from(
                parent: ViewGroup,
                onRecommendationClick: (SubscriptionRecommendation, Int) -> Unit
            ): ViewHolder {
                val binding = ItemPopularSplitPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                return ViewHolder(binding, onRecommendationClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, onRecommendationClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
