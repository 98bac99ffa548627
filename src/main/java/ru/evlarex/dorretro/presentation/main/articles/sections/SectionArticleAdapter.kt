/*
 * Shows one flat list mixing section headings and article rows, choosing a holder type from each
 * item's subtype. The click listener is stored cast to Fragment and cast back to
 * OnArticleClickListener on each click, so it must be a Fragment that also implements the
 * interface. All article holders share one analytics object.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.analytics.models.AnalyticsArticleSearchParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSectionArticleArticleBinding
import ru.evlarex.dorretro.databinding.ItemSectionArticleSectionBinding

internal class SectionArticleAdapter(
  articleClickListener: OnArticleClickListener,
) : ListAdapter<SectionArticleUi, SectionArticleAdapter.ViewHolder>(DIFF_CALLBACK) {
  /**
   * Throws ClassCastException at construction if the listener is not a Fragment.
   */
  private val fragment = articleClickListener as Fragment
  /**
   * Layout resource ids serve as view type codes because the two ids differ.
   */
  private val sectionViewType = R.layout.item_section_article_section
  private val articleViewType = R.layout.item_section_article_article
  private val analyticsParams = AnalyticsArticleSearchParams()

  /**
   * No else branch is needed because SectionArticleUi is sealed and these two cases cover it.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is SectionUi -> sectionViewType
    is ArticleUi -> articleViewType
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return when (viewType) {
      // Every article holder receives the same analytics object owned by this adapter.
      articleViewType -> ArticleViewHolder(
        binding = ItemSectionArticleArticleBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        listener = fragment as OnArticleClickListener,
        analyticsParams = analyticsParams
      )

      sectionViewType -> SectionViewHolder(
        binding = ItemSectionArticleSectionBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )

      else -> throw IllegalArgumentException("viewType may be only [vtSection, vtArticle]")
    }
  }

  /**
   * getItemViewType pairs each item with a matching holder. A mismatched pair would pass through
   * bind without changing any view.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: SectionArticleUi)
  }

  class SectionViewHolder(
    private val binding: ItemSectionArticleSectionBinding,
  ) : ViewHolder(binding.root) {
    override fun bind(data: SectionArticleUi) {
      // Items of any other type leave the heading unchanged.
      if (data is SectionUi) {
        binding.subtitleText.text = data.name
      }
    }
  }

  class ArticleViewHolder(
    private val binding: ItemSectionArticleArticleBinding,
    listener: OnArticleClickListener,
    internal val analyticsParams: AnalyticsArticleSearchParams,
  ) : ViewHolder(binding.root) {

    internal val fragment = listener as Fragment

    override fun bind(data: SectionArticleUi) {
      if (data is ArticleUi) {
        binding.titleText.text = data.article.name
        // The listener is replaced on every bind so it acts on the currently bound article.
        binding.titleText.setOnClickListener {
          (fragment as OnArticleClickListener).onArticleClick(data.article, analyticsParams)
        }
      }
    }
  }

  interface OnArticleClickListener {
    fun onArticleClick(article: Article, analyticsParams: AnalyticsArticleSearchParams)
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionArticleUi>() {
      override fun areItemsTheSame(oldItem: SectionArticleUi, newItem: SectionArticleUi): Boolean {
        // ArticleUi is a data class, so equality compares the wrapped Article. Any change to that
        // Article is therefore treated as a new item, not an update.
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: SectionArticleUi, newItem: SectionArticleUi): Boolean {
        return oldItem == newItem
      }
    }
  }
}
