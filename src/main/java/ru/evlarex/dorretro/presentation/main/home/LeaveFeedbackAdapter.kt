package ru.evlarex.dorretro.presentation.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemLeaveFeedbackCardBinding

/**
 * The leave-feedback card shown after the response offers: the points a feedback earns and a
 * button that starts a new feedback. Clicks go to [listener].
 */
class LeaveFeedbackAdapter : ListAdapter<UserFeedbackData, LeaveFeedbackAdapter.ViewHolder>(DIFF_CALLBACK) {

    private var listener: LeaveFeedbackCardListener? = null

    fun setListener(listener: LeaveFeedbackCardListener) {
        this.listener = listener
    }

    /** The card's data; the list holds one card. */
    fun setItems(items: List<UserFeedbackData>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLeaveFeedbackCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val points = getItem(position).points.pointsForResponse
        with(holder.binding) {
            textPoints.text = root.resources.getQuantityString(R.plurals.points, points, points)
            textPoints.setOnClickListener { listener?.onLeaveFeedbackClick(points) }
            buttonLeaveFeedback.setOnClickListener {
                listener?.onAddResponseClicked(holder.bindingAdapterPosition)
            }
        }
    }

    class ViewHolder(val binding: ItemLeaveFeedbackCardBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserFeedbackData>() {
            // One card per list, so any two items are the same card.
            override fun areItemsTheSame(oldItem: UserFeedbackData, newItem: UserFeedbackData) = true

            override fun areContentsTheSame(oldItem: UserFeedbackData, newItem: UserFeedbackData) =
                oldItem == newItem
        }
    }
}
