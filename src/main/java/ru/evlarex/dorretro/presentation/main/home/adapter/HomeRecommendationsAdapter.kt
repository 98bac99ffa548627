/*
 * Shows recommendation sections in a RecyclerView, one recommendation view per row. The adapter's
 * listener is stored in every holder when it is created. Each bind sets the section title and
 * passes the section's single item, together with that listener, to the view.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeRecommendationsBinding
import ru.evlarex.dorretro.presentation.main.home.model.RecommendationsSection
import ru.evlarex.dorretro.presentation.main.home.views.HomeRecommendationView
import ru.dorretro.core.ui.model.asString

internal class HomeRecommendationsAdapter(
    private val listener: HomeRecommendationView.ServiceRecommendationListener,
) : ListAdapter<RecommendationsSection, HomeRecommendationsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<RecommendationsSection>() {
        /**
         * Whole-object equality is used for identity too, so any changed section counts as a
         * different item. DiffUtil then reports a removal and an insertion for it instead of a
         * change.
         */
        override fun areItemsTheSame(oldItem: RecommendationsSection, newItem: RecommendationsSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RecommendationsSection, newItem: RecommendationsSection): Boolean {
            return oldItem == newItem
        }
    }
) {

    class ViewHolder(
        val binding: ItemHomeRecommendationsBinding,
        val listener: HomeRecommendationView.ServiceRecommendationListener,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeRecommendationsBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.recommendationView.apply {
            setTitle(item.title.asString(context))
            // The listener is passed again on every bind rather than attached once, so a recycled
            // view always receives the holder's listener along with its new item.
            bind(item.item, holder.listener)
        }
    }
}
