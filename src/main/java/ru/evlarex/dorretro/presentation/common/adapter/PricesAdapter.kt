/*
 * Shows prices grouped by discount: one outer row per discount percent, each holding a nested
 * RecyclerView of that group's prices. submitGroupedPrices builds and submits the groups.
 * getItemViewType picks the plain layout for a zero discount and the promo layout otherwise, and
 * onCreateViewHolder inflates the layout whose id is that view type. Holders are inner classes so
 * they can reach the adapter's decoration and view pools. Binding hands a group's prices to the
 * holder's nested adapter.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.GroupedPrice
import ru.evlarex.domain.common.model.Price
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemServicePriceBinding
import ru.evlarex.dorretro.databinding.ItemServicePriceWithPromoBinding
import ru.dorretro.core.ui.decorators.ServicesDecoration
import ru.dorretro.core.ui.decorators.VerticalMarginItemDecoration

@Suppress("EmptyFunctionBlock")
class PricesAdapter(
    private val servicesDecoration: ServicesDecoration?,
) : ListAdapter<GroupedPrice, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<GroupedPrice>() {

        /**
         * Groups are matched by full equality, so a group whose price list changes counts as a
         * different item and its row is replaced instead of rebound.
         */
        override fun areItemsTheSame(oldPrice: GroupedPrice, newPrice: GroupedPrice): Boolean {
            return oldPrice == newPrice
        }

        override fun areContentsTheSame(oldPrice: GroupedPrice, newPrice: GroupedPrice): Boolean {
            return oldPrice == newPrice
        }
    },
) {
    private val onMoreServicesClick: (Price) -> Unit = {}

    // Each pool is created on the first holder of its kind, then set on every nested list of that
    // kind, so nested row views are reused across groups.
    private val priceRecycledPool by lazy { RecyclerView.RecycledViewPool() }
    private val discountRecycledPool by lazy { RecyclerView.RecycledViewPool() }

    private val sharedRecycledPool = RecyclerView.RecycledViewPool()

    // A null discount falls into group 0 and shows as a plain price. groupBy keeps
    // first-appearance order: discounts null, 10, 0, 10 give group 0 with the first and third
    // prices and group 10 with the second and fourth. Null input clears the list.
    fun submitGroupedPrices(list: List<Price>?) {
        submitList(
            list?.groupBy { service -> service.discountPercent ?: 0 }
                ?.map { GroupedPrice(it.key, it.value) },
        )
    }

    // Zero selects the plain layout and every other percent the promo layout; the layout id
    // doubles as the view type.
    override fun getItemViewType(position: Int): Int = when (getItem(position).discountPercent) {
        0 -> R.layout.item_service_price
        else -> R.layout.item_service_price_with_promo
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val price = getItem(position)
        when (holder) {
            is PriceViewHolder -> {
                // The handler is set before submitting, so a holder reused for another group shows
                // that group's prices.
                holder.pricesAdapter.also { adapter ->
                    adapter.onMoreServicesClick = onMoreServicesClick
                    adapter.submitList(price.prices)
                }
            }
            is DiscountPriceViewHolder -> {
                // The title is formatted with this group's percent on every bind, because holders
                // are reused across groups.
                holder.binding.title.text = holder.itemView.context
                    .getString(R.string.common_text_discount_title, price.discountPercent)

                holder.pricesAdapter.also { adapter ->
                    adapter.onMoreServicesClick = onMoreServicesClick
                    adapter.submitList(price.prices)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates without attaching, then binds the generated class to the view. Unknown view
        // types throw IllegalStateException.
        return when (viewType) {
            R.layout.item_service_price -> {
                PriceViewHolder(ItemServicePriceBinding.bind(inflater.inflate(viewType, parent, false)))
            }

            R.layout.item_service_price_with_promo -> {
                DiscountPriceViewHolder(ItemServicePriceWithPromoBinding.bind(inflater.inflate(viewType, parent, false)))
            }

            else -> error("Unexpected viewType")
        }
    }

    inner class PriceViewHolder(binding: ItemServicePriceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter, built once and given the shared pool.
         */
        val pricesAdapter = DefaultPricesAdapter(sharedRecycledPool)

        /**
         * Setup runs once per holder, so the decoration is added only once however often the row
         * is rebound. Animations are off so that swapping a reused row's list does not animate.
         */
        init {
            binding.additionalList.also { recycler ->
                recycler.adapter = pricesAdapter
                recycler.itemAnimator = null

                servicesDecoration?.let { recycler.addItemDecoration(it) }

                recycler.setRecycledViewPool(priceRecycledPool)
            }
        }
    }

    inner class DiscountPriceViewHolder(val binding: ItemServicePriceWithPromoBinding) : RecyclerView.ViewHolder(binding.root) {

        internal val pricesAdapter = DiscountPricesAdapter(sharedRecycledPool)

        init {
            binding.pricesList.also { recycler ->

                recycler.adapter = pricesAdapter
                recycler.itemAnimator = null

                recycler.setRecycledViewPool(discountRecycledPool)
                // Only the second of the four margins is non-zero, set to the padding dimension in
                // pixels.
                recycler.addItemDecoration(
                    VerticalMarginItemDecoration(
                        0,
                        itemView.resources.getDimensionPixelOffset(R.dimen.padding),
                        0,
                        0,
                    ),
                )
            }
        }
    }
}
