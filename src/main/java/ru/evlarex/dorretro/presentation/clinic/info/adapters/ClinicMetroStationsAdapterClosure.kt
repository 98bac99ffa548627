/*
 * Diff callback for metro stations that matches items by id. Contents are also compared by id
 * only, so two stations with equal ids count as unchanged and their row is not rebound.
 */
package ru.evlarex.dorretro.presentation.clinic.info.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.common.model.MetroStation

class ClinicMetroStationsAdapterClosure : DiffUtil.ItemCallback<MetroStation>() {
    override fun areItemsTheSame(oldItem: MetroStation, newItem: MetroStation): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MetroStation, newItem: MetroStation): Boolean =
        oldItem.id == newItem.id
}
