/*
 * Shows one checkbox row per clinic and reports ticks to a listener, without owning the selection.
 * Rows are diffed by clinic id. Checked state comes from filterList, which the owner replaces
 * after each change.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.ItemFilterBinding

class SearchDoctorFilterAdapter(
    private val filterCheckedListener: FilterCheckedListener,
    initialFilterList: List<Int>
) : ListAdapter<Clinic, SearchDoctorFilterAdapter.FilterViewHolder>(object : DiffUtil.ItemCallback<Clinic>() {
    override fun areItemsTheSame(oldItem: Clinic, newItem: Clinic): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Clinic, newItem: Clinic): Boolean =
        oldItem == newItem
}) {

    // Ids shown as checked when a row is bound. Reassigning it does not trigger a rebind.
    var filterList: List<Int> = initialFilterList

    interface FilterCheckedListener {
        fun onFilterChecked(filterId: Int, isChecked: Boolean)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.run {
            val clinic = getItem(position)
            checked = filterList.contains(clinic.id)
            binding.run {
                // Clearing the listener first stops setChecked from firing the listener left from
                // the row's previous binding. Otherwise that listener would toggle the previous
                // clinic's id.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.setChecked(checked)
                title.setText(clinic.name)
                subtitle.setText(clinic.address)
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    checked = isChecked
                    // A clinic with a null id updates the row's flag but is never reported, so it
                    // cannot enter the selection.
                    filterCheckedListener.onFilterChecked(clinic.id ?: return@setOnCheckedChangeListener, isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        var checked: Boolean = false
    }
}
