/*
 * Shows a placeholder row when an appointment has no files. Each Unit item inflates the
 * placeholder layout, and binding does nothing because the row shows no item data. The diff
 * callback comes from the caller, which decides when the placeholder row is redrawn.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemAppointmentDocumentPlaceholderBinding

internal class AppointmentNoFilesAdapter(
    callback: DiffUtil.ItemCallback<Unit>,
) : ListAdapter<Unit, AppointmentNoFilesAdapter.ViewHolder>(
    callback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAppointmentDocumentPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    /**
     * Left empty because a Unit item has nothing to show.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object
    }
}
