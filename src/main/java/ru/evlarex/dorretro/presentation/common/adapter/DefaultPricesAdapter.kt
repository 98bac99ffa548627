/*
 * Shows a list of Price entries in a RecyclerView, each row an inflated view whose
 * included-services section is a Compose view. onBindViewHolder first stores the click callback in
 * the holder's MutableState, then binds the price, then sets the row's minimum height from its
 * position. The holder sets its Compose content once in init. Later binds only change snapshot
 * state (onMoreClick and the services list), which recomposes that content without another
 * setContent call. One RecycledViewPool given to the adapter goes to every holder.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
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
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Price
import ru.evlarex.dorretro.databinding.ViewServicePriceBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.TextViewUtils

class DefaultPricesAdapter(
  private val viewPool: RecycledViewPool,
) : ListAdapter<Price, DefaultPricesAdapter.DefaultPricesViewHolder>(object :
    DiffUtil.ItemCallback<Price>() {

  /**
   * Rows count as the same item when priceId matches. Content changes are found by full equality
   * of the Price.
   */
  override fun areItemsTheSame(oldItem: Price, newItem: Price): Boolean {
    return oldItem.priceId == newItem.priceId
  }

  override fun areContentsTheSame(oldItem: Price, newItem: Price): Boolean {
    return oldItem == newItem
  }
}) {
  // Changing this property affects only rows bound after the change, since each bind copies it.
  var onMoreServicesClick: ((price: Price) -> Unit) = {}

  override fun onBindViewHolder(holder: DefaultPricesViewHolder, position: Int) {
    val servicePrice = getItem(position)
    // the click handler is captured as it is at bind time
    val onClick = onMoreServicesClick
    // Writing the MutableState makes the Compose content in the holder recompose with a callback
    // bound to this row's price.
    holder.onMoreClick.value = { onClick(servicePrice) }
    holder.bind(servicePrice)
    // For 3 items, positions 0 and 1 get a 48 dp minimum height and position 2 gets 0. A single
    // item always gets 0.
    holder.bottomLineVisibility(itemCount > 1 && position != itemCount - 1)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPricesViewHolder {
    val binding =
        ViewServicePriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DefaultPricesViewHolder(binding, viewPool)
  }

  class DefaultPricesViewHolder(
    private val binding: ViewServicePriceBinding,
    private val recycledViewPool: RecycledViewPool,
  ) : RecyclerView.ViewHolder(binding.root) {

    val onMoreClick: MutableState<() -> Unit> = mutableStateOf({})

    private val services = mutableStateListOf<IdWithName>()

    init {
      with(binding.viewIncludedServices) {
        // The composition lives until the view tree lifecycle is destroyed, so it survives detach
        // and reattach while rows are recycled.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          NpTheme(false) {
            // Composes nothing when the list is empty, which matches the hidden view set in bind.
            if (services.isNotEmpty()) {
              val onMoreClickState = rememberUpdatedState(onMoreClick.value).value
              CheckupIncludedServices(
                  services = services,
                  modifier = Modifier.padding(top = 8.dp),
                  onExpandServicesClick = onMoreClickState,
              )
            }
          }
        }
      }
    }

    fun bind(price: Price) {
      binding.serviceName.text = price.name
      TextViewUtils.setTextOrHide(binding.textPrice, price.price)

      binding.viewIncludedServices.isVisible = price.includedServices.isNotEmpty()

      // A holder is reused for different prices, so it clears the old services before adding the
      // new ones. The change to the snapshot list triggers recomposition.
      services.clear()
      services.addAll(price.includedServices)
      binding.paidAdditionally.bind(price.excludedServices, recycledViewPool)
    }

    fun bottomLineVisibility(visible: Boolean) {
      with(binding) {
        // Visible means a 48 dp minimum height converted to pixels. Otherwise the minimum height
        // is 0.
        root.minHeight =
            if (visible) DimensUtils.dpToPx(root.context, MIN_VIEW_HEIGHT_DP) else NO_SIZE_VALUE
      }
    }

    private companion object {
      const val MIN_VIEW_HEIGHT_DP = 48f
      const val NO_SIZE_VALUE = 0
    }
  }
}
