/*
 * Lays out popular links as cards, each sized to half of the width given to the adapter. Each
 * holder's width is fixed at creation, minus its own margins. Binding shows the price and the icon
 * only when they are present. Card taps send the link and its current adapter position to
 * MultiBlockListener.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitIconTextBinding


class MultiBlockSplitIconTextAdapter(
  private val listener: MultiBlockListener,
  private val width: Int
) : ListAdapter<PopularLink, MultiBlockSplitIconTextAdapter.ViewHolder>(
  object : DiffUtil.ItemCallback<PopularLink>() {
    /**
     * Links are matched by id, and a change to any other field counts as a content change.
     */
    override fun areItemsTheSame(oldItem: PopularLink, newItem: PopularLink) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PopularLink, newItem: PopularLink) = oldItem == newItem
  }
) {


  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    val blockListener = listener

    holder.binding.run {

      // Visibility is set on every bind, so a recycled holder never keeps showing a price or icon
      // from an earlier link.
      val hasPrice = item.price != null
      titleText.isVisible = hasPrice
      if (item.price != null && hasPrice)
        titleText.text = root.context.getString(R.string.subscription_price, item.price!!)

      // A null, empty or whitespace-only URL hides the icon; otherwise Coil loads it into the
      // view.
      val hasIcon = item.imageUrl.isNullOrBlank().not()
      icon.isVisible = hasIcon
      item.imageUrl?.let {
        if (hasIcon) icon.load(it)
      }

      subtitleText.text = item.name

      // The position is read when the click happens, so it stays current if items move
      // without a rebind.
      card.setOnClickListener {
        // A holder that has been removed reports NO_POSITION, and the tap is then dropped.
        val currentPosition = holder.bindingAdapterPosition
        if (currentPosition != RecyclerView.NO_POSITION) blockListener.onSpecialtyClick(item, currentPosition)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Create a new view, which defines the UI of the list item
    val itemWidth = width / 2
    val view = ItemPopularSplitIconTextBinding.inflate(LayoutInflater.from(parent.context), parent)
    return ViewHolder(itemWidth, view)
  }

  class ViewHolder(width: Int, val binding: ItemPopularSplitIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      itemView.run {
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        val widthMargin = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        val widthMarginEnd = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        // For example, a width of 720 gives 360 per item. With a 16 start margin and a 16 end
        // margin, the card itself gets 328, so the margins stay inside each half.
        layoutParams.width = width - widthMargin - widthMarginEnd
        itemView.layoutParams = layoutParams
      }
    }
  }

}
