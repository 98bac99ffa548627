/*
 * Shows a clinic's metro stations as chips, each labelled and tinted through CommonInfoSetter. The
 * diff callback comes from the caller, so how items are matched is decided outside this adapter.
 */
package ru.evlarex.dorretro.presentation.clinic.info.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.databinding.ItemAffiliateMetroStationBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter

class ClinicMetroStationsAdapter(
    callback: DiffUtil.ItemCallback<MetroStation>
) : ListAdapter<MetroStation, ClinicMetroStationsAdapter.ClinicStationViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicStationViewHolder {
        val binding = ItemAffiliateMetroStationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClinicStationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClinicStationViewHolder, position: Int) {
        getItem(position)?.let { station ->
            with(holder.binding) {
                // Both the label and the tint are resolved with the chip's own context.
                val context = chipStation.context
                chipStation.text = CommonInfoSetter.getStationLabel(
                    station,
                    context,
                    true
                )
                // The icon tint is computed from station.line and the context alone.
                chipStation.chipIconTint = CommonInfoSetter.createLineTint(
                    station.line,
                    context
                )
            }
        }
    }

    class ClinicStationViewHolder(
        val binding: ItemAffiliateMetroStationBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
