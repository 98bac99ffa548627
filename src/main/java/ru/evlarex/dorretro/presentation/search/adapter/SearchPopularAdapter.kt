/*
 * Displays the popular-search list as one RecyclerView list that mixes header rows and popular
 * entries, both subtypes of SearchPopularModel. getItemViewType picks a view type from the item's
 * subtype, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Every
 * PopularViewHolder gets the constructor's click handler. Data arrives through
 * ListAdapter.submitList and is compared by the diffUtil callback.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchPopularModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchHeaderBinding
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.evlarex.dorretro.presentation.search.SearchItemClickHandler

class SearchPopularAdapter(
    private val onPopularClick: SearchItemClickHandler
) : ListAdapter<SearchPopularModel, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * The when needs no else because it already covers every subtype of SearchPopularModel; adding
     * a subtype stops compilation until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchPopularModel.Header -> HEADER_VIEW_TYPE
            is SearchPopularModel.Popular -> POPULAR_VIEW_TYPE
        }
    }

    /**
     * RecyclerView passes back a value from getItemViewType, so the else branch is reached only if
     * these constants and that mapping stop matching.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder.create(parent)
            POPULAR_VIEW_TYPE -> PopularViewHolder.create(parent, onPopularClick)
            else -> error("Unexpected viewType")
        }
    }

    /**
     * Binding happens only when holder kind and item kind agree; on a mismatch the row keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> if (item is SearchPopularModel.Header) holder.handleHeader(item)
            is PopularViewHolder -> if (item is SearchPopularModel.Popular) holder.handlePopular(item, position)
        }
    }

    class HeaderViewHolder(
        val binding: ItemSearchHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun handleHeader(item: SearchPopularModel.Header) {
            binding.titleText.setText(item.title)
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding = ItemSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class PopularViewHolder(
        val binding: ItemSearchSuggestionBinding,
        internal val onClick: SearchItemClickHandler
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind, so a recycled holder reports the item and
         * position from its latest bind.
         */
        fun handlePopular(item: SearchPopularModel.Popular, position: Int) {
            binding.contentLayout.setOnClickListener {
                onClick(item, position)
            }
            binding.subtitleText.setText(item.searchResult.title)
        }

        companion object {
            fun create(parent: ViewGroup, onPopularClick: SearchItemClickHandler): PopularViewHolder {
                val binding = ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PopularViewHolder(binding, onPopularClick)
            }
        }
    }

    companion object {
        /**
         * Layout resource IDs serve as view type numbers, which keeps the two types distinct
         * without separate constants.
         */
        private const val HEADER_VIEW_TYPE = R.layout.item_search_header
        private const val POPULAR_VIEW_TYPE = R.layout.item_search_suggestion

        /**
         * Both checks use full equality, so an item whose fields change is seen as a removal plus
         * an insertion, not an in-place update.
         */
        val diffUtil = object : DiffUtil.ItemCallback<SearchPopularModel>() {
            override fun areItemsTheSame(oldItem: SearchPopularModel, newItem: SearchPopularModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchPopularModel, newItem: SearchPopularModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
