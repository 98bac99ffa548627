/*
 * Shows non-doctor search results in the suggestion layout, one row per SearchResult. The
 * constructor submits the initial results, and each bind writes the highlighted title into
 * subtitleText and, when present, the highlighted address into titleText. Taps on contentLayout go
 * to the constructor's callback with the item and its position.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData

class SearchResultItemsAdapter(
    results: List<SearchResult>,
    private val onClickItem: (SearchResult, Int) -> Unit
) : ListAdapter<SearchResult, SearchResultItemsAdapter.ItemViewHolder>(diffUtil) {

    /**
     * The list starts empty, so this initial list is set without a diff pass.
     */
    init {
        submitList(results)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent, onClickItem)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.handleItem(item, position)
    }

    class ItemViewHolder(
        val binding: ItemSearchSuggestionBinding,
        internal val onClickItem: (SearchResult, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title and the address each receive item.highlight after their own text, using the
         * same contentAccent color.
         */
        fun handleItem(item: SearchResult, position: Int) = with(binding) {
            binding.contentLayout.setOnClickListener { onClickItem(item, position) }
            val title = item.title
            val textColor = binding.root.context.resolveAttributeData(R.attr.contentAccent)
            val colored = buildSpannedString {
                append(title)
                appendColored(textColor, item.highlight)
            }
            subtitleText.setText(colored)
            val address = item.params.address
            // A null, empty or whitespace-only address hides titleText; for example "  " gives
            // hasAddress false, and the view is hidden.
            val hasAddress = !address.isNullOrBlank()
            titleText.isVisible = hasAddress
            // Text is set only when there is an address; when the view is hidden its previous text
            // is simply left out of sight.
            if (address != null && hasAddress) {
                val addressText = buildSpannedString {
                    append(address)
                    appendColored(textColor, item.highlight)
                }
                titleText.setText(addressText)
            }
        }

        companion object {
            fun create(parent: ViewGroup, onClickItem: (SearchResult, Int) -> Unit): ItemViewHolder {
                val binding = ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding, onClickItem)
            }
        }
    }

    companion object {
        /**
         * Any field difference makes two results count as different items.
         */
        val diffUtil = object : DiffUtil.ItemCallback<SearchResult>() {
            override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
                return oldItem == newItem
            }
        }
    }
}
