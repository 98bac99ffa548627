/*
 * A single-row RecyclerView adapter for the header above a clinic's doctor list. Both the row and
 * its search menu item send clicks to the same listener. Its list holds Unit values, so the diff
 * callback treats any two items as one item whose contents always differ, and binding has nothing
 * to fill.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemClinicDoctorsHeaderBinding

class ClinicDoctorsHeaderAdapter(val onSearchClickListener: DoctorsClickListener) :
    ListAdapter<Unit, ClinicDoctorsHeaderAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<Unit>() {
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

            /**
             * Returning false makes each submitted list report the header row as changed, so it is
             * bound again even though nothing in it differs.
             */
            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClinicDoctorsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root).also {
            // Listeners are attached once here instead of in onBindViewHolder, since the row
            // carries no data that would need rebinding.
            binding.root.setOnClickListener(onSearchClickListener)
            binding.menuSearchDoctors.setOnClickListener(onSearchClickListener)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        companion object {

            const val viewType: Int = 0
        }
    }
}
