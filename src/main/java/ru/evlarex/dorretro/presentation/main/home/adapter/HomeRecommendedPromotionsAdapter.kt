/*
 * Renders recommended-promotion sections in a RecyclerView using the secondary promotions block
 * view. The flow matches the primary promotions adapter. submitList diffs sections by their
 * promotion lists only. Holders attach the shared listener once when they are created. Each bind
 * sets the title and the promotion list.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeRecommendedPromotionsBinding
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotionsSection
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.dorretro.core.ui.model.asString

internal class HomeRecommendedPromotionsAdapter(
    private val listener: PromotionsBlockView.PromotionsListener,
) : ListAdapter<RecommendedPromotionsSection, HomeRecommendedPromotionsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<RecommendedPromotionsSection>() {
        /**
         * Because every pair of sections is reported as the same item, the diff never inserts or
         * removes rows between two non-empty lists. It only marks rows as changed, matching them
         * by order.
         */
        override fun areItemsTheSame(oldItem: RecommendedPromotionsSection, newItem: RecommendedPromotionsSection): Boolean {
            // Sections always count as the same item; only their promotions are compared
            return true
        }

        override fun areContentsTheSame(oldItem: RecommendedPromotionsSection, newItem: RecommendedPromotionsSection): Boolean {
            val oldItems = oldItem.items
            val newItems = newItem.items
            // A null promotion list on either side forces false, so that row is redrawn on each
            // submitList even when nothing else differs.
            return if (oldItems != null && newItems != null) {
                // Both lists become arrays so contentDeepEquals can compare them in order with
                // equals. For example, two lists holding equal promotions at the same indices give
                // true, and one extra element gives false.
                oldItems.toTypedArray().contentDeepEquals(newItems.toTypedArray())
            } else {
                false
            }
        }
    }
) {

    class ViewHolder(
        listener: PromotionsBlockView.PromotionsListener,
        val binding: ItemHomeRecommendedPromotionsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Wired once at holder creation; onBindViewHolder only changes the title and the data.
            binding.promotionsBlockSecondary.listener = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(listener, ItemHomeRecommendedPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.promotionsBlockSecondary.apply {
            textTitle = item.title.asString(context)
            setData(item.items)
        }
    }
}
