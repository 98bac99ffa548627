/*
 * Binds AppointmentDetailsItem rows to caption-and-value views through a ListAdapter, so each
 * submitted list is diffed against the last one and only the rows that changed are rebound.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemAppointmentDetailsRowBinding

/** The detail rows of the appointment: caption and value. */
class AppointmentDetailsAdapter :
    ListAdapter<AppointmentDetailsItem, AppointmentDetailsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<AppointmentDetailsItem>() {
            /**
             * Rows are matched by caption resource, so two rows with the same caption in one list
             * would count as the same item.
             */
            override fun areItemsTheSame(oldItem: AppointmentDetailsItem, newItem: AppointmentDetailsItem): Boolean =
                oldItem.titleRes == newItem.titleRes

            /**
             * Data class equality: a new value under the same caption rebinds that row in place.
             */
            override fun areContentsTheSame(oldItem: AppointmentDetailsItem, newItem: AppointmentDetailsItem): Boolean =
                oldItem == newItem
        },
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAppointmentDetailsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.setText(item.titleRes)
        holder.binding.value.text = item.value
    }

    class ViewHolder(val binding: ItemAppointmentDetailsRowBinding) : RecyclerView.ViewHolder(binding.root)
}
