/*
 * Lists popular links vertically, with two kinds of rows. A link flagged isMock is shown as a
 * closing row that displays the category's section title and opens the whole section. Every other
 * link shows an image, a name and an optional price, and reports clicks along with its position.
 * Layout resource ids double as view types, and onCreateViewHolder compares against them to choose
 * the binding. The bind extensions at the bottom fill each holder type.
 */
package ru.evlarex.dorretro.presentation.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularVerticalBinding
import ru.evlarex.dorretro.databinding.ItemPopularVerticalLastBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

class PopularVerticalAdapter(
  section: PopularLinkSection,
  private val code: PopularCode,
  private val popularLinkListener: PopularLinkListener,
) : ListAdapter<PopularLink, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<PopularLink>() {
    override fun areItemsTheSame(
      oldItem: PopularLink,
      newItem: PopularLink
    ): Boolean {
      // Links are matched by id, so an edited link with the same id is treated as a content change
      // of the same row.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: PopularLink,
      newItem: PopularLink
    ): Boolean {
      return oldItem == newItem
    }
  }
) {
  private val section: PopularLinkSection = section
  private val itemLayoutId: Int = R.layout.item_popular_vertical
  private val lastItemLayoutId: Int = R.layout.item_popular_vertical_last

  // The layout ids are distinct ints, so they can serve directly as view types without separate
  // constants.
  override fun getItemViewType(position: Int): Int {
    return if (getItem(position).isMock) {
      lastItemLayoutId
    } else {
      itemLayoutId
    }
  }

  class ItemViewHolder(
    val binding: ItemPopularVerticalBinding,
    val section: PopularLinkSection,
  ) : RecyclerView.ViewHolder(binding.root) {

    companion object
  }

  class LastItemViewHolder(
    val binding: ItemPopularVerticalLastBinding,
    val section: PopularLinkSection,
  ) : RecyclerView.ViewHolder(binding.root) {

    companion object
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any viewType other than the last-item layout falls through to the regular item holder.
    return if (viewType == lastItemLayoutId) {
      val view = LastItemViewHolder(
        ItemPopularVerticalLastBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        section
      )
      view
    } else {
      val view = ItemViewHolder(
        ItemPopularVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        section
      )
      view
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The position captured by the click lambdas is the adapter position at bind time.
    if (holder is ItemViewHolder) {
      val item = getItem(position)
      holder.bind(
        item,
        popularLinkListener,
        code,
        position
      )
    } else if (holder is LastItemViewHolder) {
      // The mock link's own fields are not used. Only the category and the section determine what
      // this row shows.
      holder.bind(code, popularLinkListener, position)
    }
  }
}

private fun PopularVerticalAdapter.LastItemViewHolder.bind(
  category: PopularCode,
  listener: PopularLinkListener,
  position: Int
) {
  binding.text.text = PopularSectionMockUtils.getSectionTitle(itemView.context, category)

  // A click on this row reports the whole section rather than a single link, and the position is
  // not used.
  binding.root.setOnClickListener {
    listener.onSectionClick(section)
  }
}

private fun PopularVerticalAdapter.ItemViewHolder.bind(
  popularLink: PopularLink,
  listener: PopularLinkListener,
  category: PopularCode,
  position: Int
) {
  binding.imgMain.loadImageWithDefaults(popularLink.imageUrl)

  binding.apply {
    name.text = popularLink.name

    val price = popularLink.price
    // A null price hides the price view; the text is set only when a price exists.
    val hasPrice = price != null
    popularLinkPrice.apply {
      if (price != null && hasPrice) {
        text = itemView.context.getString(
          R.string.checkout_price_format,
          price
        )
      }
      // isGone is set on every bind, so a recycled view that showed a price is hidden when the
      // next link has none.
      isGone = !hasPrice
    }
    binding.root.setOnClickListener {
      // The listener gets the link together with the category, bind-time position and section for
      // that row.
      listener.onLinkClick(popularLink, category, position, section)
    }
  }
}
