/*
 * Shows a RecyclerView list of subscription recommendation sections, one row per section. Lists
 * are diffed with plain object equality, for both identity and content. Each holder is created
 * with the adapter's listener. On bind, the section's title is resolved to text and its items are
 * passed with that listener to the row's recommendations view.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeSubscriptionRecommendationsBinding
import ru.evlarex.dorretro.presentation.main.home.model.SubscriptionRecommendationsSection
import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView
import ru.dorretro.core.ui.model.asString

internal class HomeSubscriptionRecommendationsAdapter(
    private val listener: HomeSubscriptionRecommendationView.SubscriptionRecommendationListener,
) : ListAdapter<SubscriptionRecommendationsSection, HomeSubscriptionRecommendationsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SubscriptionRecommendationsSection>() {
        /**
         * Identity uses full equality, so a section with any changed field is removed and
         * reinserted rather than updated in place.
         */
        override fun areItemsTheSame(
            oldItem: SubscriptionRecommendationsSection,
            newItem: SubscriptionRecommendationsSection
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil only calls this after areItemsTheSame returned true, so with the same check it
         * always returns true.
         */
        override fun areContentsTheSame(
            oldItem: SubscriptionRecommendationsSection,
            newItem: SubscriptionRecommendationsSection
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    class ViewHolder(
        val binding: ItemHomeSubscriptionRecommendationsBinding,
        val listener: HomeSubscriptionRecommendationView.SubscriptionRecommendationListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                parent: ViewGroup,
                listener: HomeSubscriptionRecommendationView.SubscriptionRecommendationListener,
            ): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself, while the
                // parent still supplies layout params.
                return ViewHolder(
                    ItemHomeSubscriptionRecommendationsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, listener)
    }

    // Title and recommendations are both set on every bind, since a recycled holder may still show
    // an earlier section.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.recommendations.apply {
            setTitle(item.title.asString(context))
            showRecommendations(
                data = item.item,
                listener = holder.listener,
            )
        }
    }
}
