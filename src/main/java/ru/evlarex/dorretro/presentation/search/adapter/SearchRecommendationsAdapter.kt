/*
 * Renders search recommendations, mixing header rows with suggestion rows in one RecyclerView list
 * built from the SearchRecommendationsModel subtypes. The item's subtype decides the view type,
 * the view type decides which holder is inflated, and binding then copies the item's title text
 * into that holder. Suggestion rows forward taps, with the item and its bind-time position, to the
 * handler given to the adapter. Header rows have no click handling.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchRecommendationsModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchHeaderBinding
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.evlarex.dorretro.presentation.search.SearchItemClickHandler

class SearchRecommendationsAdapter(
    private val onSuggestionClick: SearchItemClickHandler,
) : ListAdapter<SearchRecommendationsModel, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * The item's subtype alone chooses the layout: for example a list of Header, Recommendation,
     * Recommendation yields one header view type followed by two suggestion view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchRecommendationsModel.Header -> HEADER_VIEW_TYPE
            is SearchRecommendationsModel.Recommendation -> RECOMMENDATION_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder.create(parent)
            RECOMMENDATION_VIEW_TYPE -> RecommendationViewHolder.create(parent, onSuggestionClick)
            else -> error("Unexpected viewType")
        }
    }

    /**
     * Each holder class checks that the item has the subtype it expects before binding; otherwise
     * nothing is written to the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> if (item is SearchRecommendationsModel.Header) holder.handleHeader(item)
            is RecommendationViewHolder -> if (item is SearchRecommendationsModel.Recommendation) holder.handleSuggestion(item, position)
        }
    }

    class HeaderViewHolder(
        val binding: ItemSearchHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun handleHeader(item: SearchRecommendationsModel.Header) {
            binding.titleText.setText(item.title)
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding = ItemSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class RecommendationViewHolder(
        val binding: ItemSearchSuggestionBinding,
        internal val onSuggestionClick: SearchItemClickHandler,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The row shows the title of the item's section, and a tap anywhere on contentLayout
         * reports this item and the position it was bound at.
         */
        fun handleSuggestion(item: SearchRecommendationsModel.Recommendation, position: Int) {
            val data = item.section
            binding.contentLayout.setOnClickListener {
                onSuggestionClick(item, position)
            }
            binding.subtitleText.setText(data.title)
        }

        companion object {
            fun create(parent: ViewGroup, onSuggestionClick: SearchItemClickHandler): RecommendationViewHolder {
                val binding = ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RecommendationViewHolder(binding, onSuggestionClick)
            }
        }
    }

    companion object {
        private const val HEADER_VIEW_TYPE = R.layout.item_search_header
        /**
         * Suggestion rows reuse the shared suggestion layout, so its resource ID is also this
         * adapter's second view type.
         */
        private const val RECOMMENDATION_VIEW_TYPE = R.layout.item_search_suggestion

        /**
         * With equality in both callbacks, DiffUtil never finds a changed-but-same item; any
         * difference moves as a remove followed by an insert.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<SearchRecommendationsModel>() {
            override fun areItemsTheSame(oldItem: SearchRecommendationsModel, newItem: SearchRecommendationsModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchRecommendationsModel, newItem: SearchRecommendationsModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
