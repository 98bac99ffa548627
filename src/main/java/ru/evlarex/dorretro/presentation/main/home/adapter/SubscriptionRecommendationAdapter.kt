/*
 * Shows subscription recommendations as fixed-width cards, each with an optional price, an
 * optional remote icon and the service name. The adapter passes its width and click callback to
 * every ViewHolder it creates through the companion factory. The holder fixes its width once at
 * creation, and bind fills the views again on each reuse. ListAdapter diffs submitted lists on a
 * background thread and then calls onBindViewHolder for the changed rows.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitIconTextBinding

internal class SubscriptionRecommendationAdapter(
    private val itemWidth: Int,
    private val onRecommendationClick: (SubscriptionRecommendation, Int) -> Unit
) : ListAdapter<SubscriptionRecommendation, SubscriptionRecommendationAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SubscriptionRecommendation>() {
        /**
         * Whole-object equality is used as identity, so a recommendation whose fields change
         * counts as a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: SubscriptionRecommendation,
            newItem: SubscriptionRecommendation
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionRecommendation,
            newItem: SubscriptionRecommendation
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    internal class ViewHolder private constructor(
        itemWidth: Int,
        internal val onClick: (SubscriptionRecommendation, Int) -> Unit,
        private val binding: ItemPopularSplitIconTextBinding
    ) :
        RecyclerView.ViewHolder(binding.card) {
        init {
            // The item takes the given width minus its own horizontal margins
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // For example, itemWidth 200 with a start margin of 8 and an end margin of 8 gives
                // 184; layout params that are not MarginLayoutParams count as zero margins.
                this.width = itemWidth - ((itemView.layoutParams as? MarginLayoutParams)?.marginStart
                    ?: 0) - ((itemView.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
            }
        }

        fun bind(recommendation: SubscriptionRecommendation, position: Int) {
            val price = recommendation.service.price
            // A null price hides the title entirely rather than showing an empty price line.
            val hasPrice = price != null

            binding.titleText.apply {
                if (hasPrice) {
                    // The price is formatted into the common_rub string resource; the not-null
                    // assertion holds because hasPrice was checked just above.
                    text = itemView.context.getString(
                        R.string.common_rub,
                        price!!
                    )
                }
                isVisible = hasPrice
            }

            val service = recommendation.service
            val imageUrl = service.imageUrl
            val hasImage = !imageUrl.isNullOrBlank()

            binding.icon.apply {
                // Coil's shared image loader for this context fetches the image asynchronously and
                // sets it on the icon. No request is made for a null or blank URL, and the icon is
                // hidden instead.
                if (hasImage) {
                    context.imageLoader.enqueue(
                        request = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(binding.icon)
                            .build()
                    )
                }
                isVisible = hasImage
            }

            binding.subtitleText.text = service.name

            // The click reports the holder's current adapter position, so it stays right if the
            // list shifts without a rebind.
            binding.card.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // NO_POSITION appears while the holder is removed or its position is pending a
                // layout pass, so taps in that window are dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(recommendation, currentPosition)
                }
            }
        }

        companion object {
            /**
             * The adapter does not override getItemViewType, so every item already gets the
             * default type 0.
             */
            const val VIEW_TYPE = 0
            fun from(
                parent: ViewGroup,
                width: Int,
                onRecommendationClick: (SubscriptionRecommendation, Int) -> Unit
            ): ViewHolder {
                val binding = ItemPopularSplitIconTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                return ViewHolder(width, onRecommendationClick, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, itemWidth, onRecommendationClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
