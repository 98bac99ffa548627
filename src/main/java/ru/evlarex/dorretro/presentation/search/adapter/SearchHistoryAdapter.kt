/*
 * Shows past search requests under a header with a clear button in one RecyclerView.
 * getItemViewType maps the header and history subtypes to layout ids. onCreateViewHolder builds
 * the matching holder with either onClearClick or onHistoryClick, and onBindViewHolder fills it
 * with the item and its position. Whole-list updates are diffed by equality.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.search.model.SearchHistoryModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchHeaderWithButtonBinding
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.evlarex.dorretro.presentation.search.SearchItemClickHandler

class SearchHistoryAdapter(
  private val onClearClick: () -> Unit,
  private val onHistoryClick: SearchItemClickHandler,
) : ListAdapter<SearchHistoryModel, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<SearchHistoryModel>() {
    /**
     * Full equality for both checks means an edited history entry is animated as a removal plus an
     * insertion, not as a change.
     */
    override fun areItemsTheSame(
      oldItem: SearchHistoryModel,
      newItem: SearchHistoryModel,
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: SearchHistoryModel,
      newItem: SearchHistoryModel,
    ): Boolean {
      return oldItem == newItem
    }
  }
) {

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is SearchHistoryModel.Header -> SearchHistoryAdapter.Companion.ViewType.HEADER
      is SearchHistoryModel.History -> SearchHistoryAdapter.Companion.ViewType.ITEM
    }
  }

  // Any viewType other than the two layout ids throws; this happens only if getItemViewType and
  // this when fall out of step.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      SearchHistoryAdapter.Companion.ViewType.HEADER -> HeaderViewHolder(
        ItemSearchHeaderWithButtonBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onClearClick
      )
      SearchHistoryAdapter.Companion.ViewType.ITEM -> HistoryViewHolder(
        ItemSearchSuggestionBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onHistoryClick
      )
      else -> throw IllegalStateException("Unexpected viewType")
    }
  }

  // The safe cast skips binding if the holder class does not match the item, instead of throwing.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is SearchHistoryModel.Header -> (holder as? HeaderViewHolder)?.bind(item)
      is SearchHistoryModel.History -> (holder as? HistoryViewHolder)?.bind(item, position)
    }
  }


  class HeaderViewHolder(
    private val binding: ItemSearchHeaderWithButtonBinding,
    val clearClickListener: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SearchHistoryModel.Header) {
      with(binding) {
        titleText.text = model.title
        actionButton.text = model.actionBtnName
        // Setting the listener on each bind replaces any earlier listener on a recycled view.
        actionButton.setOnClickListener {
          clearClickListener.invoke()
        }
      }
    }
  }

  class HistoryViewHolder(
    private val binding: ItemSearchSuggestionBinding,
    internal val clickListener: SearchItemClickHandler,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SearchHistoryModel.History, listPosition: Int) {
      with(binding) {
        // The click hands back the whole history model and the position captured at bind time,
        // leaving the handler to read the request from it.
        binding.contentLayout.setOnClickListener {
          clickListener(model, listPosition)
        }
        // Only the title of the stored search result is shown; nothing else in searchRequestInfo
        // reaches the row.
        subtitleText.text = model.searchRequestInfo.searchResult.title
      }
    }
  }

  companion object {
    // layout resource ids serve as view types
    object ViewType {

      val HEADER = R.layout.item_search_header_with_button
      val ITEM = R.layout.item_search_suggestion
    }
  }
}
