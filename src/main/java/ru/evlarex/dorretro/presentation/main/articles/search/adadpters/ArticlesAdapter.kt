/*
 * Shows search results as list rows whose text is the result title followed by its highlight drawn
 * in the theme's tertiary accent colour. Clicks pass the item, its position and an analytics
 * object to the search activity. One analytics object belongs to the adapter and is handed to
 * every holder it creates, so a value the owning section adapter writes there is seen by every
 * row's click. Diffing compares only title and highlight.
 */
package ru.evlarex.dorretro.presentation.main.articles.search.adadpters

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.analytics.models.events.AnalyticsLibrarySearchParams
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchedArticleBinding
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchActivity
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData

internal class ArticlesAdapter(
  private val onClickListener: ArticlesSearchActivity,
) : ListAdapter<SearchResult, ArticlesAdapter.ItemViewHolder>(DIFF_CALLBACK) {

  /**
   * Created once per adapter and shared by all of its holders. SectionPagesAdapter overwrites
   * listPosition on each bind, so a click reports whatever position was written last.
   */
  val analyticsParams = AnalyticsLibrarySearchParams()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = ItemSearchedArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding, onClickListener, analyticsParams)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = getItem(position)
    with(holder.binding) {
      // The highlight is appended directly after the title with no separator, and only the
      // highlight carries the colour span.
      val spannable = SpannableStringBuilder().apply {
        append(item.title)
        appendColored(
          holder.itemView.context.resolveAttributeData(R.attr.colorAccentTertiary),
          item.highlight
        )
      }
      // SpannedString copies the builder's text and spans into an immutable value before it is
      // assigned.
      dateText.text = SpannedString(spannable)

      // The listener is replaced on every bind, so it captures the item and position of this bind.
      root.setOnClickListener {
        holder.onClickListener.onArticleClick(item, position, holder.analyticsParams)
      }
    }
  }

  class ItemViewHolder(
    val binding: ItemSearchedArticleBinding,
    val onClickListener: ArticlesSearchActivity,
    val analyticsParams: AnalyticsLibrarySearchParams,
  ) : RecyclerView.ViewHolder(binding.root)

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResult>() {
      override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        // Identity is defined as equal content, so a row whose title or highlight changes is
        // diffed as a removal plus an insertion rather than an in-place update.
        return areContentsTheSame(oldItem, newItem)
      }

      override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem.title == newItem.title
          && oldItem.highlight == newItem.highlight
      }
    }
  }

  interface OnArticleClickListener {
    fun onArticleClick(article: SearchResult, position: Int, analyticsParams: AnalyticsLibrarySearchParams)
  }
}
