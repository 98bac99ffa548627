/*
 * Lists CityDistrict names in text rows, using layout resource ids as view type ids so that
 * onCreateViewHolder can inflate the matching layout and wrap it in a regular or bold holder.
 * Items are matched by id and rebound when they stop being equal. Text colour is resolved from the
 * theme once per holder at creation, and binding only sets or hides the name.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemCityDistrictBinding
import ru.evlarex.dorretro.databinding.ItemCityDistrictBoldBinding
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.utils.TextViewUtils

class CityDistrictsAdapter : ListAdapter<CityDistrict, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CityDistrict>() {
    override fun areItemsTheSame(oldItem: CityDistrict, newItem: CityDistrict): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CityDistrict, newItem: CityDistrict): Boolean {
        return oldItem == newItem
    }
}) {
    // A theme attribute reference, resolved against each parent context when a holder is created.
    val textColor: UiColor = UiColor.Attribute(R.attr.colorOnSurface)
    val districtViewType: Int = R.layout.item_city_district
    val boldDistrictViewType: Int = R.layout.item_city_district_bold

    // Every position gets the regular layout id, so each holder created from this value is a
    // DistrictViewHolder.
    override fun getItemViewType(position: Int): Int {
        return districtViewType
    }

    // Both holder kinds receive the name through setTextOrHide; a null item binds nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.run {
            when (holder) {
                is DistrictBoldViewHolder -> {
                    TextViewUtils.setTextOrHide(holder.binding.textCityDistrict, name)
                }
                is DistrictViewHolder -> {
                    TextViewUtils.setTextOrHide(holder.binding.textCityDistrict, name)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            districtViewType -> {
                val view = LayoutInflater.from(parent.context).inflate(districtViewType, parent, false)
                val binding = ItemCityDistrictBinding.bind(view)
                binding.textCityDistrict.setTextColor(textColor.resolve(parent.context))
                return DistrictViewHolder(binding)
            }
            boldDistrictViewType -> {
                val view = LayoutInflater.from(parent.context).inflate(boldDistrictViewType, parent, false)
                val binding = ItemCityDistrictBoldBinding.bind(view)
                binding.textCityDistrict.setTextColor(textColor.resolve(parent.context))
                return DistrictBoldViewHolder(binding)
            }
        }
        // Any view type other than the two layout ids fails here instead of returning a holder.
        throw IllegalStateException("Unexpected viewType")
    }

    class DistrictViewHolder(val binding: ItemCityDistrictBinding) : RecyclerView.ViewHolder(binding.root)

    class DistrictBoldViewHolder(val binding: ItemCityDistrictBoldBinding) : RecyclerView.ViewHolder(binding.root)
}
