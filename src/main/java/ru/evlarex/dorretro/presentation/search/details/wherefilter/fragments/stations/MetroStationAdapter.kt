/*
 * Renders metro stations as checkable RecyclerView rows, matching rows by station id and comparing
 * their contents with data-class equality. The selection set is kept in selectedStations. New
 * lists get their flags from the caller, while setSelectedStations rewrites the flags on the items
 * already shown. A tap only reports the item through onStationChecked, and the checkbox changes
 * only when a new selection set arrives.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSelectableMetroStationBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter

class MetroStationAdapter(
  val onStationChecked: (MetroStationAdapterData) -> Unit,
  private val hideTotals: Boolean
) :
  ListAdapter<MetroStationAdapterData, MetroStationAdapter.SelectableMetroStationViewHolder>(
    object : DiffUtil.ItemCallback<MetroStationAdapterData>() {
      override fun areItemsTheSame(
        oldItem: MetroStationAdapterData,
        newItem: MetroStationAdapterData
      ): Boolean = oldItem.station.id == newItem.station.id

      override fun areContentsTheSame(
        oldItem: MetroStationAdapterData,
        newItem: MetroStationAdapterData
      ): Boolean = oldItem == newItem
    }) {

  internal var selectedStations: Set<MetroStation> = emptySet()

  fun setSelectedStations(stations: Set<MetroStation>) {
    selectedStations = stations
    // The flags are changed on the instances the list already holds, so DiffUtil would see no
    // difference; notifyDataSetChanged redraws every row instead.
    currentList.forEach { it.isSelected = selectedStations.contains(it.station) }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): SelectableMetroStationViewHolder {
    val binding = ItemSelectableMetroStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SelectableMetroStationViewHolder(binding = binding)
  }

  override fun onBindViewHolder(
    holder: SelectableMetroStationViewHolder,
    position: Int,
  ) {
    val item = getItem(position)
    val metroStationWithTotal = item.station
    CommonInfoSetter.setMetroStationDot(
      metroStationWithTotal,
      holder.binding.imgDot,
      holder.binding.textMetro,
      false,
    )
    with(holder.binding.textTotal) {
      when (hideTotals) {
        true -> visibility = View.GONE
        false -> {
          visibility = View.VISIBLE
          val total = item.station.total
          if (total != null) {
            text = holder.itemView.context.getString(
              R.string.where_filter_station_total,
              total.toInt()
            )
          }
          // This runs after the text is set and overrides the VISIBLE above: a total of 12 shows
          // the formatted string, while a null total hides the view.
          this.visibility = if (total?.let { true } == true) View.VISIBLE else View.GONE
        }
      }
    }
    holder.binding.checkbox.isChecked = item.isSelected
    // The listener captures the item bound at this moment, and rebinding after a list or selection
    // update replaces it.
    holder.binding.root.setOnClickListener { onStationChecked(item) }
  }

  inner class SelectableMetroStationViewHolder(val binding: ItemSelectableMetroStationBinding) :
    RecyclerView.ViewHolder(binding.root)
}
