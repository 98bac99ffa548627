/*
 * Tells DiffUtil how to match services: identity uses full equality, and same content means an
 * equal id.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.doctors.model.DoctorService

class DoctorServicesAdapterClosure : DiffUtil.ItemCallback<DoctorService>() {
    /**
     * A service whose fields changed is not the same item here, so it is removed and reinserted
     * instead of rebound.
     */
    override fun areItemsTheSame(oldItem: DoctorService, newItem: DoctorService) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DoctorService, newItem: DoctorService) =
        oldItem.id == newItem.id
}
