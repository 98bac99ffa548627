/*
 * Shows feedback sections in a RecyclerView, one feedback view per holder. The adapter's listener
 * is attached to each view once, when its holder is created, so binds only update the title, the
 * data or the selected offer. notifyOfferChanged sends a payload that the payload-aware bind turns
 * into a selection change without a full rebind.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.dorretro.databinding.ItemHomeFeedbackBinding
import ru.evlarex.dorretro.presentation.main.home.model.FeedbackSection
import ru.evlarex.dorretro.presentation.main.home.views.LeaveFeedbackListener
import ru.dorretro.core.ui.model.asString

internal class HomeFeedbackAdapter(
    private val listener: LeaveFeedbackListener,
) : ListAdapter<FeedbackSection, HomeFeedbackAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FeedbackSection>() {
        /**
         * Items match only when fully equal, so any change to a section is diffed as a removal
         * plus an insertion, not as an update in place.
         */
        override fun areItemsTheSame(oldItem: FeedbackSection, newItem: FeedbackSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FeedbackSection,
            newItem: FeedbackSection,
        ): Boolean {
            return oldItem == newItem
        }
    },
) {

    class ViewHolder(
        listener: LeaveFeedbackListener,
        val binding: ItemHomeFeedbackBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, because neither bind touches the listener.
            binding.feedbackView.setListener(listener)
        }

        companion object {
            fun create(parent: ViewGroup, listener: LeaveFeedbackListener): ViewHolder {
                val binding = ItemHomeFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(listener, binding)
            }
        }
    }

    // Carries the offer id to select, so the partial bind can tell this payload apart from any
    // other.
    data class HomeFeedbackPayload(val responseOfferId: Int)

    fun notifyOfferChanged(offerId: Int) {
        /**
         * Always targets position 0, so only the first section's view gets the selection.
         */
        notifyItemChanged(0, HomeFeedbackPayload(offerId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeFeedbackData = getItem(position)
        holder.binding.feedbackView.apply {
            setTitle(homeFeedbackData.title.asString(context))
            setData(homeFeedbackData.item)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The first matching payload wins. An empty payload list, or one holding only other types,
        // falls back to the full bind.
        val homeFeedbackPayload = payloads.firstNotNullOfOrNull { it as? HomeFeedbackPayload }
        when {
            homeFeedbackPayload != null -> {
                holder.binding.feedbackView.selectOffer(homeFeedbackPayload.responseOfferId)
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, listener)
    }
}
