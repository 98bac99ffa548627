/*
 * Lays out a section's popular links as cards, each sized to half of parentWidth. Ordinary links
 * show an optional price, an optional icon and a name, and an isMock link shows the section's
 * closing title. Both holder types keep the adapter's section. Tapping a link calls onLinkClick
 * with that section, while tapping the closing card calls onSectionClick, so it opens the whole
 * section rather than a link. Widths are fixed once per holder in its init, and parentWidth is a
 * val, so a new width needs a new adapter.
 */
package ru.evlarex.dorretro.presentation.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitIconTextBinding
import ru.evlarex.dorretro.databinding.ItemPopularSplitIconTextLastBinding

internal class PopularSplitIconTextAdapter(
    private val section: PopularLinkSection,
    private val code: PopularCode,
    private val popularLinkListener: PopularLinkListener,
    private val parentWidth: Int
) : ListAdapter<PopularLink, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PopularLink>() {
    override fun areItemsTheSame(oldItem: PopularLink, newItem: PopularLink): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PopularLink, newItem: PopularLink): Boolean {
        return oldItem == newItem
    }
}) {

    private val itemType = R.layout.item_popular_split_icon_text
    private val lastItemType = R.layout.item_popular_split_icon_text_last

    // isMock picks the closing-card layout; layout ids serve as view types, as in the horizontal
    // popular adapter.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isMock) lastItemType else itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val model = getItem(position)
                holder.binding.apply {
                    // Price and icon visibility are set on every bind so a recycled holder never
                    // shows the previous link's values. When price is null, the old text stays but
                    // the view is hidden.
                    val hasPrice = model.price != null
                    if (model.price != null && hasPrice) {
                        titleText.text = holder.itemView.context.getString(
                            R.string.mask_value_ruble,
                            model.price!!
                        )
                    }

                    titleText.isVisible = hasPrice

                    // A null or blank imageUrl hides the icon without starting a Coil load.
                    val hasIcon = !model.imageUrl.isNullOrBlank()
                    if (model.imageUrl != null && hasIcon) {
                        icon.load(model.imageUrl)
                    }

                    icon.isVisible = hasIcon

                    subtitleText.text = model.name

                    card.setOnClickListener {
                        popularLinkListener.onLinkClick(model, code, position, holder.section)
                    }
                }
            }
            is LastItemViewHolder -> {
                holder.binding.apply {
                    title.text =
                        PopularSectionMockUtils.getSectionTitle(holder.itemView.context, code)
                    card.setOnClickListener {
                        // The closing card ignores its own link and opens the section this adapter
                        // was built for.
                        popularLinkListener.onSectionClick(holder.section)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == lastItemType) {
            // Inflating against parent without attaching gives itemView RecyclerView.LayoutParams,
            // which the holder's init casts to. parentWidth / 2 makes two cards span the parent: a
            // parentWidth of 1000 px gives each card 500.
            LastItemViewHolder(
                parentWidth / 2,
                LayoutInflater.from(parent.context).inflate(lastItemType, parent, false)
                    .let { ItemPopularSplitIconTextLastBinding.bind(it) }, section
            )
        } else {
            ViewHolder(
                parentWidth / 2,
                ItemPopularSplitIconTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), section
            )
        }
    }

    class ViewHolder(parentWidth: Int, val binding: ItemPopularSplitIconTextBinding, val section: PopularLinkSection) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Item width is the given width minus the item's own horizontal margins
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // The margins are subtracted so the card plus its margins fills exactly its share.
                // With 500 passed in and 16 px start and end margins, width becomes 468. Writing
                // layoutParams back makes the view request a new layout.
                width = parentWidth - ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) - (
                        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                itemView.layoutParams = this
            }
        }
    }

    class LastItemViewHolder(parentWidth: Int, val binding: ItemPopularSplitIconTextLastBinding, val section: PopularLinkSection) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Item width is the given width minus the item's own horizontal margins
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Same sizing as ViewHolder, so the closing card matches an ordinary card's width.
                width = parentWidth - ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) - (
                        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                itemView.layoutParams = this
            }
        }
    }
}
