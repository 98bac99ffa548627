/*
 * Shows a list of DoctorService items in a RecyclerView, one simple text row per service with its
 * name. ListAdapter diffs each submitted list on a background thread using the given callback. It
 * then calls onCreateViewHolder for new rows and onBindViewHolder to fill each row.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.dorretro.databinding.ItemSimpleTextBinding

class DoctorServicesAdapter(
    diffCallback: DiffUtil.ItemCallback<DoctorService>,
) : ListAdapter<DoctorService, DoctorServicesAdapter.ServiceViewHolder>(diffCallback) {

    class ServiceViewHolder(
        val binding: ItemSimpleTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // getItem reads from the list last committed by submitList, so position is valid for that
        // list only.
        val service = getItem(position)
        holder.binding.bodyText.text = service.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. Parent is passed
        // only so layout params are resolved.
        return ItemSimpleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ServiceViewHolder(it) }
    }
}
