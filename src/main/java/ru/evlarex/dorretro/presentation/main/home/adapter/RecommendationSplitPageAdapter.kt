/*
 * Works like the PopularLink page adapter, but for ServiceRecommendation pages. Each outer item is
 * a page drawn as a two-column grid by its own RecommendationSplitIconTextAdapter. The click
 * callback passed in goes unchanged to every inner adapter, so it receives positions within one
 * page's list, not across pages.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding

class RecommendationSplitPageAdapter(
    private val onRecommendationClick: (position: Int, item: ServiceRecommendation) -> Unit,
) :
    ListAdapter<SplitResult.SplitPages.Page<ServiceRecommendation>, RecommendationSplitPageAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<SplitResult.SplitPages.Page<ServiceRecommendation>>() {
            /**
             * Equality is used for identity too, so a page with any changed recommendation is
             * replaced rather than updated.
             */
            override fun areItemsTheSame(
                oldItem: SplitResult.SplitPages.Page<ServiceRecommendation>,
                newItem: SplitResult.SplitPages.Page<ServiceRecommendation>,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SplitResult.SplitPages.Page<ServiceRecommendation>,
                newItem: SplitResult.SplitPages.Page<ServiceRecommendation>,
            ): Boolean = oldItem == newItem
        },
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            ItemPopularSplitPageBinding.inflate(LayoutInflater.from(parent.context), parent),
            onRecommendationClick,
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // Only the inner list changes on rebind. The grid layout and the adapter set in init stay
        // with the holder.
        holder.adapter.value.submitList(item.items)
    }

    class ViewHolder(
        binding: ItemPopularSplitPageBinding,
        val onClick: (position: Int, item: ServiceRecommendation) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The lazy is forced in init, so the inner adapter is built once per holder, with the
         * itemView width read at construction. Every item card then gets that width minus its
         * margins.
         */
        val adapter: Lazy<RecommendationSplitIconTextAdapter> =
            lazy {
                RecommendationSplitIconTextAdapter(itemView.width, onClick)
            }

        init {
            binding.recyclerView.also { rv ->
                rv.clipChildren = false
                rv.adapter = adapter.value
                rv.layoutManager = GridLayoutManager(rv.context, 2)
            }
        }
    }
}
