/*
 * Shows a list of Price rows, each mixing classic views with an embedded Compose block for
 * included services. DiffUtil matches rows by priceId and redraws a row when any field of its
 * Price differs. Each view holder sets its Compose content once, in init, reading from two pieces
 * of Compose state it owns. onBindViewHolder then writes fresh values into that state, which
 * recomposes the block instead of building a new composition on every bind. The RecycledViewPool
 * passed in goes to every holder and is used when binding the excluded-services view.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Price
import ru.evlarex.dorretro.databinding.ViewServicePriceWithPromoBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices
import ru.dorretro.core.ui.utils.TextViewUtils

internal class DiscountPricesAdapter(
    private val viewPool: RecyclerView.RecycledViewPool,
) : ListAdapter<Price, DiscountPricesAdapter.DiscountPricesViewHolder>(
    object : DiffUtil.ItemCallback<Price>() {
        override fun areItemsTheSame(
            oldItem: Price,
            newItem: Price,
        ): Boolean = oldItem.priceId == newItem.priceId

        override fun areContentsTheSame(
            oldItem: Price,
            newItem: Price,
        ): Boolean = oldItem == newItem
    },
) {
    // Callback for the included-services expand action. It is read at bind time, so it must be
    // assigned before rows are bound.
    var onMoreServicesClick: (Price) -> Unit = {}

    override fun onBindViewHolder(
        holder: DiscountPricesViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // Copied into a local so that the stored lambda keeps the callback that was set when this
        // row was bound, not one assigned later.
        val onClick = onMoreServicesClick
        holder.onMoreClickState.value = { onClick(item) }
        holder.binding.run {
            servicePriceName.text = item.name
            TextViewUtils.setTextOrHide(textPrice, item.price)
            TextViewUtils.setTextOrHide(textPriceOld, item.priceOld)

            viewIncludedServices.isVisible = item.includedServices.isNotEmpty()
            // Refills the holder's existing state list in place rather than replacing it, because
            // the composition set up in init holds this same list instance and recomposes when it
            // changes.
            holder.includedServices.apply {
                clear()
                addAll(item.includedServices)
            }

            paidAdditionallyView.bind(item.excludedServices, holder.viewPool)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountPricesViewHolder {
        val binding = ViewServicePriceWithPromoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DiscountPricesViewHolder(binding, viewPool)
    }

    class DiscountPricesViewHolder(
        val binding: ViewServicePriceWithPromoBinding,
        val viewPool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(binding.root) {
        val onMoreClickState = mutableStateOf<() -> Unit>({})
        val includedServices = mutableStateListOf<IdWithName>()

        init {
            binding.viewIncludedServices.apply {
                // The composition survives the row being detached for recycling and is disposed
                // only when the view tree's lifecycle is destroyed. This fits content that is set
                // once per holder.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    NpTheme(false) {
                        // An empty list renders nothing here, which matches the view being hidden
                        // in onBindViewHolder.
                        if (includedServices.isNotEmpty()) {
                            val onMoreClick = rememberUpdatedState(onMoreClickState.value)
                            CheckupIncludedServices(
                                modifier = Modifier.padding(top = 8.dp),
                                services = includedServices,
                                onExpandServicesClick = onMoreClick.value,
                            )
                        }
                    }
                }
            }
        }
    }
}
