/*
 * Lists metro stations in dot-style rows and always shows at least one row. When the submitted
 * list is empty, the count becomes 1 and that row is bound with a null station, so
 * CommonInfoSetter decides how the empty case looks. View types are layout resource IDs, and
 * getItemViewType returns the plain layout for every position. DiffUtil matches stations by id and
 * redraws a row when any field differs.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemMetroStationBinding
import ru.evlarex.dorretro.databinding.ItemMetroStationBoldBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter

internal class MetroStationsAdapter : ListAdapter<MetroStation, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MetroStation>() {
        override fun areItemsTheSame(
            oldItem: MetroStation,
            newItem: MetroStation,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MetroStation,
            newItem: MetroStation,
        ): Boolean = oldItem == newItem
    },
) {
    private val metroLayoutRes = R.layout.item_metro_station
    private val boldLayoutRes = R.layout.item_metro_station_bold

    // For example, an empty list gives 1 and a list of 3 stations gives 3.
    override fun getItemCount(): Int = if (super.getItemCount() == 0) 1 else super.getItemCount()

    override fun getItemViewType(position: Int): Int = metroLayoutRes

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checks the real list size rather than the padded count, because getItem(0) on an empty
        // list would throw. With an empty list, position 0 therefore yields null.
        val metroStation = if (super.getItemCount() == 0) null else getItem(position)

        when (holder) {
            is MetroViewHolder -> {
                val imgDot: ImageView = holder.binding.imgDot
                val textMetro: TextView = holder.binding.textMetro
                CommonInfoSetter.setMetroStationDot(metroStation, imgDot, textMetro)
            }

            is MetroBoldViewHolder -> {
                CommonInfoSetter.setMetroStation(
                    metroStation,
                    holder.binding.textMetro,
                    R.drawable.ic_metro,
                    null,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            boldLayoutRes -> {
                MetroBoldViewHolder(
                    ItemMetroStationBoldBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            // The view type is itself the layout resource, so it is inflated directly and then
            // attached to the generated binding class.
            metroLayoutRes -> {
                MetroViewHolder(
                    ItemMetroStationBinding.bind(
                        LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    ),
                )
            }

            else -> error("Unexpected viewType")
        }

    private class MetroViewHolder(val binding: ItemMetroStationBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class MetroBoldViewHolder(val binding: ItemMetroStationBoldBinding) :
        RecyclerView.ViewHolder(binding.root)
}
