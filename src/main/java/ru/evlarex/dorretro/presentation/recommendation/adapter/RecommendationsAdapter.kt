/*
 * Shows recommendation cards in a RecyclerView and reports taps on them to a
 * RecommendationViewListener. One card type is fixed for the whole adapter, and every row uses it.
 * onCreateViewHolder picks one of three layouts for that type, and onBindViewHolder branches on
 * the holder class to fill it. Deleted items are dropped in submitList before DiffUtil compares
 * the lists, so list positions refer only to the items that remain. Rows are matched by id and
 * redrawn when the items are no longer equal.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recommendation.listeners.RecommendationClickListener
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemRecommendationBinding
import ru.evlarex.dorretro.databinding.ItemRecommendationCompactBinding
import ru.evlarex.dorretro.databinding.ItemSuggestRecommendationBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationCompactState
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.TextViewUtils

class RecommendationsAdapter(
    private val listener: RecommendationViewListener?,
    private val recommendationCardType: RecommendationCardType
) : ListAdapter<Recommendation, RecyclerView.ViewHolder>(diffUtilCallback) {

    /**
     * Every position returns the same value, so one adapter never mixes layouts. Showing another
     * card type takes another adapter instance.
     */
    override fun getItemViewType(position: Int): Int {
        return recommendationCardType.value
    }

    override fun submitList(list: List<Recommendation>?) {
        // A null list stays null, which clears the adapter. A list whose items are all deleted
        // becomes empty.
        val adapterList = list?.filter { item -> !item.isDeleted }
        super.submitList(adapterList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recommendation = getItem(position)
        when (holder) {
            is RecommendationViewHolder -> {
                // The full card is filled through the binding exposed by the inflated root view,
                // not through the outer item binding directly.
                val binding = holder.binding.root.binding
                with(binding) {
                    TextViewUtils.setTextOrHide(chipWhom, recommendation.whom)
                    TextViewUtils.setTextOrHide(chipFrequency, recommendation.frequency)
                    TextViewUtils.setTextOrHide(textDescription, recommendation.service.description)
                    val imgQuestion = imgQuestion
                    // Without a related URL the question icon is removed from layout and made
                    // unclickable. Otherwise it gets a listener carrying only the listener and the
                    // recommendation, without a position.
                    if (recommendation.relatedUrl.isNullOrBlank()) {
                        imgQuestion.isClickable = false
                        imgQuestion.visibility = View.GONE
                    } else {
                        imgQuestion.setOnClickListener(
                            RecommendationClickListener(listener, recommendation)
                        )
                        imgQuestion.visibility = View.VISIBLE
                    }
                    textName.text = recommendation.service.name
                    textPrice.text = recommendation.service.price
                    // A null total counts as zero, so the card shows the no-promotions text. For
                    // example, a total of 2 picks the plural form for 2 and formats 2 into it.
                    val promotionCount = recommendation.service.promotionsTotal ?: 0
                    textPromotions.apply {
                        if (promotionCount > 0) {
                            text = context.resources.getQuantityString(
                                R.plurals.recommendation_promotion_counter,
                                promotionCount,
                                promotionCount
                            )
                            // Only the branch with promotions gets the accent color and a click
                            // listener. Each tappable target on this card passes its own trailing
                            // constant, 3 here, 4 for the button and 5 for the card.
                            setTextColor(context.resolveAttributeData(R.attr.colorAccent))
                            setOnClickListener(
                                RecommendationClickListener(
                                    listener,
                                    recommendation,
                                    position,
                                    3
                                )
                            )
                        } else {
                            setText(R.string.recommendation_no_promotions)
                            setTextColor(
                                context.resolveAttributeData(
                                    androidx.appcompat.R.attr.colorPrimaryDark
                                )
                            )
                            isClickable = false
                        }
                    }

                    // This when is an expression with no else branch, so it must cover every
                    // SourceType. A new source type will not compile until it gets a string here.
                    val snappedOnText = when (recommendation.service.sourceType) {
                        SourceType.DOCTORS -> R.string.recommendation_snapped_doctors
                        SourceType.CLINICS -> R.string.recommendation_snapped_clinics
                    }
                    button.apply {
                        setText(snappedOnText)
                        setOnClickListener(
                            RecommendationClickListener(
                                listener,
                                recommendation,
                                position,
                                4
                            )
                        )
                    }
                    card.setOnClickListener(
                        RecommendationClickListener(
                            listener,
                            recommendation,
                            position,
                            5
                        )
                    )
                }
            }

            is RecommendationCompactViewHolder -> {
                // The compact and suggest cards bind the same way through their root view. They
                // differ only in the RecommendationCompactState passed in.
                val recommendationCompactView = holder.binding.root
                recommendationCompactView.bind(
                    recommendation,
                    RecommendationCompactState.DEFAULT,
                    listener,
                    position
                )
            }

            is RecommendationSuggestViewHolder -> {
                val recommendationView = holder.binding.root
                recommendationView.bind(
                    recommendation,
                    RecommendationCompactState.SUGGEST,
                    listener,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            RecommendationCardType.FULL.value -> {
                val binding = ItemRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RecommendationViewHolder(binding)
            }

            // Compact cards are inflated full width, and the width is reduced to 0.9 of the parent
            // only when the list holds more than one item. Because itemCount is read as each
            // holder is created, a single compact card keeps the full width.
            RecommendationCardType.COMPACT.value -> {
                val binding = ItemRecommendationCompactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                if (itemCount > 1) {
                    Utils.shrinkWholeWidthRecyclerItemOptimized(
                        binding.root,
                        parent,
                        0.9f
                    )
                }
                RecommendationCompactViewHolder(binding)
            }
            RecommendationCardType.SUGGEST_COMPACT.value -> {
                val binding = ItemSuggestRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RecommendationSuggestViewHolder(binding)
            }

            else -> {
                // Any viewType other than the three card values throws IllegalStateException.
                // Since getItemViewType only returns the configured card type's value, this
                // happens only if that value matches none of the three.
                error("Unexpected viewType")
            }
        }
    }

    companion object {
        /**
         * The callback is shared by every instance of this adapter. Rows count as the same when
         * their ids match, and they are rebound when Recommendation's equals reports a difference.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<Recommendation>() {
            override fun areItemsTheSame(oldItem: Recommendation, newItem: Recommendation): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Recommendation,
                newItem: Recommendation
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    class RecommendationViewHolder(
        val binding: ItemRecommendationBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class RecommendationSuggestViewHolder(
        val binding: ItemSuggestRecommendationBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class RecommendationCompactViewHolder(
        val binding: ItemRecommendationCompactBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
