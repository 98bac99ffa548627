/*
 * Feeds a horizontal RecyclerView of popular links for one PopularCode. Ordinary links appear as
 * image cards, and a link flagged isMock appears as a closing card titled by
 * PopularSectionMockUtils.getSectionTitle. ListAdapter diffs each submitted list off the main
 * thread. Every card tap goes to the shared PopularLinkListener.onLinkClick with this adapter's
 * code and a position, never with a section.
 */
package ru.evlarex.dorretro.presentation.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularHorizontalBinding
import ru.evlarex.dorretro.databinding.ItemPopularHorizontalLastBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

internal class PopularHorizontalAdapter(
    val code: PopularCode,
    private val popularLinkListener: PopularLinkListener
) : ListAdapter<PopularLink, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PopularLink>() {
    /**
     * Rows count as the same item when their ids match, so a link whose other fields change is
     * rebound in place rather than removed and reinserted; contents are compared with equals.
     */
    override fun areItemsTheSame(oldItem: PopularLink, newItem: PopularLink): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PopularLink, newItem: PopularLink): Boolean {
        return oldItem == newItem
    }
}) {

    // Layout resource ids double as view type ints, so the two types stay distinct and
    // onCreateViewHolder can map a type straight back to its layout.
    private val itemType = R.layout.item_popular_horizontal
    private val lastItemType = R.layout.item_popular_horizontal_last

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isMock) lastItemType else itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == itemType) {
            holder as ItemViewHolder
            val model = getItem(position)
            holder.binding.apply {
                imgCard.loadImageWithDefaults(url = model.imageUrl)
                title.text = model.name

                card.setOnClickListener {
                    // The position passed here is the adapter index at bind time, held by the
                    // lambda until the holder is bound again.
                    popularLinkListener.onLinkClick(model, code, position)
                }
            }
        } else if (holder.itemViewType == lastItemType) {
            holder as LastItemViewHolder
            holder.binding.apply {
                title.text = PopularSectionMockUtils.getSectionTitle(
                    context = holder.itemView.context,
                    code = this@PopularHorizontalAdapter.code
                )
                card.setOnClickListener {
                    // The closing card reads its position when tapped instead; NO_POSITION, which
                    // RecyclerView reports while the holder is being removed or a layout is
                    // pending, ends the click without calling the listener.
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    popularLinkListener.onLinkClick(
                        getItem(currentPosition),
                        this@PopularHorizontalAdapter.code,
                        currentPosition
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns itemType or lastItemType, so every type other than
        // lastItemType gets the ordinary card.
        if (viewType == lastItemType) {
            return LastItemViewHolder(
                ItemPopularHorizontalLastBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return ItemViewHolder(
                ItemPopularHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class ItemViewHolder(val binding: ItemPopularHorizontalBinding) : RecyclerView.ViewHolder(binding.root)
    class LastItemViewHolder(val binding: ItemPopularHorizontalLastBinding) : RecyclerView.ViewHolder(binding.root)
}
