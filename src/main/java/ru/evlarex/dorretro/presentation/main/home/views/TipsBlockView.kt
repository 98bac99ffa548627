/*
 * Shows a titled horizontal list of article cards and forwards clicks and scroll positions to a
 * TipsListener. The inner ListAdapter diffs articles by id and equality, and binds each card's
 * image, name, width and click handler. bindViews wires the header click, item decoration and
 * scroll listener while the view is being constructed. The listener must therefore be set before
 * any of those callbacks fire.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.databinding.ItemContentBlockMoreBinding
import ru.evlarex.dorretro.databinding.ViewTipsBlockBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.main.home.MainItemsDecoration
import ru.dorretro.core.ui.ShrinkWidthDelegate
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure

internal class TipsBlockView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
  /**
   * Declared before binding on purpose: bindViews assigns this adapter to the list during
   * construction, and a later declaration would leave it null at that point.
   */
  private val adapter = TipsAdapter(context) { article, position ->
    listener.onArticleClick(article, position)
  }

  private val binding: ViewTipsBlockBinding = bindViews()

  fun setData(data: List<Article>) {
    adapter.submitList(data)
  }

  fun setListener(listener: TipsListener) {
    this.listener = listener
  }

  /**
   * Read lazily from every callback; a click or scroll callback that arrives before setListener
   * throws UninitializedPropertyAccessException.
   */
  internal lateinit var listener: TipsListener

  fun setTitle(text: String) {
    with(binding) {
      message.text = text
    }
  }

  private fun bindViews(): ViewTipsBlockBinding {
    val binding = ViewTipsBlockBinding
      .inflate(
        LayoutInflater.from(context),
        this
      )
    val scrollListener = ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure { position ->
      listener.onIndexClick(position)
    }
    with(binding) {
      // orientation and clipChildren are properties of this LinearLayout, not of the binding,
      // since the binding exposes neither.
      orientation = VERTICAL
      clipChildren = false

      message.setOnClickListener {
        listener.onMoreClick()
      }

      list.adapter = adapter
      list.addItemDecoration(MainItemsDecoration(context))
      list.addOnScrollListener(scrollListener)
    }
    return binding
  }

  internal class TipsAdapter(
    context: Context,
    val onClickItem: (article: Article, position: Int) -> Unit
  ) : ListAdapter<Article, TipsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Article>() {
      /**
       * Items match by id; areContentsTheSame then falls back to equals, so any changed field
       * rebinds the card.
       */
      override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem == newItem
      }
    }
  ) {

    val shrinkWidth by ShrinkWidthDelegate(context, 0.8f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        ItemContentBlockMoreBinding
          .inflate(LayoutInflater.from(parent.context), parent, false),
        onClickItem
      )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val article = getItem(position)
      // A single article fills the row; with two or more, each card takes its width from
      // ShrinkWidthDelegate. Example: itemCount 1 gives MATCH_PARENT, and 3 gives shrinkWidth.
      val width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else shrinkWidth
      with(holder.binding) {
        with(imageView) {
          Utils.applyRoundedCorners(this)
          loadImageWithDefaults(article.picture)
        }
        moreText.text = article.name
        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
          this.width = width
        }
        // The position captured here is the one from bind time, and it is what onArticleClick
        // receives.
        cardView.setOnClickListener { holder.onClickItem.invoke(article, position) }
      }
    }

    // Carries the click callback so each bind can attach it without reaching back into the
    // adapter.
    class ViewHolder(
      val binding: ItemContentBlockMoreBinding,
      val onClickItem: (article: Article, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
  }

  interface TipsListener {
    fun onArticleClick(article: Article, position: Int)
    fun onMoreClick()
    fun onIndexClick(position: Int)
  }
}
