/*
 * Shows popular search links under a title header in one RecyclerView. getItemViewType tells the
 * header apart from link rows. onCreateViewHolder inflates a top-link binding for the header and a
 * suggestion binding for links. Only link rows get the onPopularLinkClick callback, so the header
 * has no click handling. Lists are diffed by full equality.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.search.model.SearchLinkModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchLinkTopBinding
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.evlarex.dorretro.presentation.search.SearchItemClickHandler

class SearchLinkAdapter(
  private val onPopularLinkClick: SearchItemClickHandler,
) : ListAdapter<SearchLinkModel, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<SearchLinkModel>() {
    /**
     * Using equality for both checks makes any changed link a removal plus an insertion.
     */
    override fun areItemsTheSame(
      oldItem: SearchLinkModel,
      newItem: SearchLinkModel,
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: SearchLinkModel,
      newItem: SearchLinkModel,
    ): Boolean {
      return oldItem == newItem
    }
  }
) {

  override fun getItemViewType(position: Int): Int {
    return when (val model = getItem(position)) {
      is SearchLinkModel.Header -> SearchLinkAdapter.Companion.ViewType.HEADER
      is SearchLinkModel.Link -> SearchLinkAdapter.Companion.ViewType.ITEM
    }
  }

  @Suppress("ThrowsCount")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      SearchLinkAdapter.Companion.ViewType.HEADER ->
        HeaderViewHolder(
          ItemSearchLinkTopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      SearchLinkAdapter.Companion.ViewType.ITEM ->
        LinkViewHolder(
          ItemSearchSuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          ), onPopularLinkClick
        )
      else -> throw IllegalStateException("Unexpected viewType")
    }
  }

  // Binding goes through a safe cast, so a mismatched holder leaves the row unbound instead of
  // failing.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is SearchLinkModel.Header -> (holder as? HeaderViewHolder)?.bind(item)
      is SearchLinkModel.Link -> (holder as? LinkViewHolder)?.bind(item, position)
    }
  }


  class HeaderViewHolder(
    private val binding: ItemSearchLinkTopBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SearchLinkModel.Header) {
      with(binding) {
        // The header only shows the title text and takes no click.
        linkText.text = model.title
      }
    }
  }

  companion object {
    // layout resource ids serve as view types
    object ViewType {
      val HEADER = R.layout.item_search_header
      /**
       * This is the same layout id as the history adapter's ITEM, so both row kinds share one view
       * type value and one item layout.
       */
      val ITEM = R.layout.item_search_suggestion
    }
  }

  class LinkViewHolder(
    private val binding: ItemSearchSuggestionBinding,
    internal val clickListener: SearchItemClickHandler,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SearchLinkModel.Link, listPosition: Int) {
      with(binding) {
        // The click reports the link model with the position captured at bind time.
        contentLayout.setOnClickListener {
          clickListener(model, listPosition)
        }
        // Only the link's name is shown, placed in the suggestion layout's subtitle view.
        subtitleText.text = model.link.name
      }
    }
  }
}
