/*
 * Feeds promotion sections into a RecyclerView, one promotions block view per row. Lists given to
 * submitList are diffed by the callback below. Each holder gets the shared listener once, when it
 * is created. Each bind then pushes the section's title and promotion list into that view.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomePromotionsBinding
import ru.evlarex.dorretro.presentation.main.home.model.PromotionsSection
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.dorretro.core.ui.model.asString

internal class HomePromotionsAdapter(
    private val listener: PromotionsBlockView.PromotionsListener,
) : ListAdapter<PromotionsSection, HomePromotionsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PromotionsSection>() {
        /**
         * Returning true makes DiffUtil pair old and new sections by position, so a changed
         * section produces a change on the existing row rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: PromotionsSection, newItem: PromotionsSection): Boolean {
            // Sections always count as the same item; only their promotions are compared
            return true
        }

        override fun areContentsTheSame(oldItem: PromotionsSection, newItem: PromotionsSection): Boolean {
            val oldItems = oldItem.items
            val newItems = newItem.items
            // If either side's items are null the answer is false, so such a section is rebound on
            // every submission; null against null also gives false.
            return if (oldItems != null && newItems != null) {
                // contentDeepEquals compares the arrays element by element with equals, also
                // descending into nested arrays: [a, b] against [a, b] is equal, [a, b] against
                // [b, a] is not.
                oldItems.toTypedArray().contentDeepEquals(newItems.toTypedArray())
            } else {
                false
            }
        }
    }
) {

    class ViewHolder(
        listener: PromotionsBlockView.PromotionsListener,
        val binding: ItemHomePromotionsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Assigned only here, not in onBindViewHolder, so a recycled holder keeps this
            // listener across binds.
            binding.promotionsView.listener = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(listener, ItemHomePromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.promotionsView.apply {
            textTitle = item.title.asString(context)
            setData(item.items)
        }
    }
}
