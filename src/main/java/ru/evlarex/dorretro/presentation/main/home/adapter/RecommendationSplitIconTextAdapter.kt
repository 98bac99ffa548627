/*
 * Binds ServiceRecommendation items into fixed-width cards that show a formatted price, an image
 * loaded with Coil, and the service name. Each holder's width is set once from itemWidth.
 * onBindViewHolder decides for each item which views are visible, and wires the card click to the
 * supplied callback.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitIconTextBinding

/**
 * Items are compared by equality for both identity and contents, so any field change makes a
 * recommendation count as a new item.
 */
class RecommendationSplitIconTextAdapter(
    private val itemWidth: Int,
    private val onRecommendationClick: (position: Int, item: ServiceRecommendation) -> Unit,
) : ListAdapter<ServiceRecommendation, RecommendationSplitIconTextAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<ServiceRecommendation>() {
    override fun areItemsTheSame(
        oldItem: ServiceRecommendation,
        newItem: ServiceRecommendation,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ServiceRecommendation,
        newItem: ServiceRecommendation,
    ): Boolean = oldItem == newItem
}) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            itemWidth,
            onRecommendationClick,
            ItemPopularSplitIconTextBinding.inflate(LayoutInflater.from(parent.context), parent),
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        val price = item.service.price
        holder.binding.titleText.apply {
            // When price is null the title keeps any text from an earlier bind, but it is hidden
            // with GONE, so that stale text does not show.
            val hasPrice = price != null
            if (price != null && hasPrice) {
                text =
                    run {
                        holder.itemView.context.getString(R.string.price_format, price)
                    }
            }
            visibility = if (hasPrice) View.VISIBLE else View.GONE
        }
        val imgUrl = item.imgUrl
        // A null, empty or whitespace-only URL counts as missing: no request is made and the icon
        // is hidden.
        val hasImageUrl = imgUrl?.isNotBlank() == true
        holder.binding.icon.apply {
            if (imgUrl != null && hasImageUrl) {
                // The request goes through Coil's singleton loader and targets this ImageView,
                // which is filled asynchronously once the URL loads.
                SingletonImageLoader
                    .get(context)
                    .enqueue(
                        ImageRequest
                            .Builder(context)
                            .data(imgUrl)
                            .target(this)
                            .build(),
                    )
            }
            visibility = if (hasImageUrl) View.VISIBLE else View.GONE
        }
        holder.binding.subtitleText.text = item.service.name
        // The click reports the holder's current position, together with the bound item.
        holder.binding.card.setOnClickListener {
            // The position is read when the click happens, not at bind time, so moves after
            // binding are reflected. It is relative to this adapter's list only. NO_POSITION, as
            // during a pending removal, drops the click. The item passed on is the one captured at
            // bind.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            holder.onClick(
                currentPosition,
                item,
            )
        }
    }

    class ViewHolder(
        itemWidth: Int,
        val onClick: (position: Int, item: ServiceRecommendation) -> Unit,
        val binding: ItemPopularSplitIconTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Fit the item into the given width minus its horizontal margins
            itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                // updateLayoutParams casts to RecyclerView.LayoutParams, so the holder expects
                // params generated by a RecyclerView parent. Example: itemWidth 300 with
                // marginStart 8 and marginEnd 12 gives width 280. Params without margins subtract
                // 0.
                width =
                    itemWidth - ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.marginStart
                        ?: 0) - ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            }
        }
    }
}
