/*
 * Shows search results grouped by section: each outer row holds a nested list driven by its own
 * ArticlesAdapter. Every nested list shares one view pool, reports scrolls to the same keyboard
 * dismisser and gets a divider when the drawable loads. Binding writes the section's position into
 * the nested adapter's analytics object, then submits that section's results.
 */
package ru.evlarex.dorretro.presentation.main.articles.search.adadpters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchSectionBinding
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchActivity
import ru.evlarex.dorretro.presentation.main.articles.search.ScrollKeyboardDismisser
import ru.dorretro.core.ui.decorators.DividerItemDecoration

internal class SectionPagesAdapter(
  private val onClickListener: ArticlesSearchActivity,
  private val verticalScrollListener: ScrollKeyboardDismisser,
) :
  ListAdapter<SearchSection, SectionPagesAdapter.SectionViewHolder>(object : DiffUtil.ItemCallback<SearchSection>() {
    /**
     * Returning false means DiffUtil never pairs an old section with a new one. Every update
     * removes and reinserts all section rows, and areContentsTheSame is never reached.
     */
    override fun areItemsTheSame(oldItem: SearchSection, newItem: SearchSection): Boolean {
      return false
    }

    override fun areContentsTheSame(oldItem: SearchSection, newItem: SearchSection): Boolean {
      return oldItem.section == newItem.section
        && oldItem.title == newItem.title
    }
  }) {

  // A single pool lets article row views inflated for one section be reused by another section's
  // nested list.
  private val recycledViewPool = RecyclerView.RecycledViewPool()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
    val binding = ItemSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val holder = SectionViewHolder(sectionList = binding.root)
    with(binding.rootList) {
      // Scroll changes in each nested list reach the dismisser, which receives every section's
      // scrolls.
      setOnScrollChangeListener(verticalScrollListener)
      setRecycledViewPool(this@SectionPagesAdapter.recycledViewPool)
      // Created once per holder and kept on it, so rebinding the holder reuses this adapter and
      // only replaces its list.
      val articlesAdapter = ArticlesAdapter(onClickListener = onClickListener)
      holder.articlesAdapter = articlesAdapter
      adapter = articlesAdapter

      // If the drawable can't be loaded, the nested list gets no divider at all. Otherwise the
      // divider is inset on the left by the dimen_12 size.
      val drawable = context.getDrawable(R.drawable.libraries_detail_line)
      if (drawable != null) {
        val dividerPadding = resources.getDimensionPixelSize(R.dimen.dimen_12)
        val dividerDecoration = DividerItemDecoration(
          drawable = drawable,
          leftInset = dividerPadding
        )
        addItemDecoration(dividerDecoration)
      }
    }
    return holder
  }

  override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
    val page = getItem(position)
    // articlesAdapter is set in onCreateViewHolder, so every holder made by this adapter has one.
    holder.articlesAdapter?.apply {
      // Written before the list is submitted. Because the nested adapter keeps this value, clicks
      // report the index of the section this holder was last bound to.
      analyticsParams.listPosition = position
      submitList(page.results)
    }
  }

  inner class SectionViewHolder(
    sectionList: View,
  ) : RecyclerView.ViewHolder(sectionList) {
    /**
     * Nullable because it is assigned right after the holder is constructed.
     */
    var articlesAdapter: ArticlesAdapter? = null
  }
}
