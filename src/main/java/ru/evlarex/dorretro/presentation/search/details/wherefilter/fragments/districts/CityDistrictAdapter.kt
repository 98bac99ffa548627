/*
 * Shows districts as checkable rows, each bound from a CityDistrictAdapterData whose isSelected
 * flag drives the checkbox. Rows are matched by district id, and contents by full equality
 * including the flag. Selection is pushed in from outside through setSelectedStations, which
 * rewrites the flags in place and redraws. Clicks go to a MultiAdapterClickListener built on each
 * bind.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.MultiAdapterClickListener
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSelectableCityDistrcitBinding

class CityDistrictAdapter(
    val onDistrictSelected: (CityDistrictAdapterData) -> Unit,
    private val hideTotal: Boolean
) : ListAdapter<CityDistrictAdapterData, CityDistrictAdapter.SelectableCityDistrictViewHolder>(
    object : DiffUtil.ItemCallback<CityDistrictAdapterData>() {
        override fun areItemsTheSame(
            oldItem: CityDistrictAdapterData,
            newItem: CityDistrictAdapterData
        ): Boolean = oldItem.district.id == newItem.district.id

        override fun areContentsTheSame(
            oldItem: CityDistrictAdapterData,
            newItem: CityDistrictAdapterData
        ): Boolean = oldItem == newItem
    }
) {
    internal var selectedStations: Set<CityDistrict> = setOf()

    // Items are mutated rather than replaced, so the diff sees no change and the full redraw is
    // needed. For example, selection {B} over rows [A checked, B unchecked] leaves A unchecked and
    // B checked.
    fun setSelectedStations(stations: Set<CityDistrict>) {
        selectedStations = stations
        currentList.forEach { data ->
            data.isSelected = data.district in selectedStations
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectableCityDistrictViewHolder(
            ItemSelectableCityDistrcitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SelectableCityDistrictViewHolder, position: Int) {
        val adapterData = getItem(position)
        val binding = holder.binding
        binding.textName.text = adapterData.district.name
        binding.textTotal.apply {
            // When hideTotal is true, the total is hidden whatever the data holds.
            if (hideTotal) {
                isVisible = false
            } else {
                isVisible = true
                // A null total leaves the old text in place, but the next line hides the view.
                adapterData.district.total?.let { total ->
                    text = holder.itemView.context.getString(R.string.total_ogo_popup, total)
                }
                isVisible = adapterData.district.total != null
            }
        }
        binding.checkBox.isChecked = adapterData.isSelected
        // The listener captures this bind's item, binding and position.
        binding.root.setOnClickListener(MultiAdapterClickListener(adapterData, binding, this, position, 3))
    }

    inner class SelectableCityDistrictViewHolder(
        val binding: ItemSelectableCityDistrcitBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
