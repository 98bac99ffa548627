/*
 * Binds a list of ExcludedService entries into single text rows, one row per item, with item
 * diffing left to the DiffUtil callback passed in by the caller. Each row shows a formatted
 * name-and-price string, the name alone, or no text.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemServicePriceAdditionallyBinding

class AdditionallyPricesAdapter(callback: DiffUtil.ItemCallback<ExcludedService>) : ListAdapter<ExcludedService, AdditionallyPricesAdapter.AdditionallyPricesViewHolder>(callback) {
    override fun onBindViewHolder(holder: AdditionallyPricesViewHolder, position: Int) {
        // A null item skips binding entirely, so the row's text is not set for it.
        with(getItem(position) ?: return) {
            val isNameEmpty = name.isNullOrBlank()
            val isPriceEmpty = price.isNullOrBlank()
            // Null or blank counts as empty. A name of "Wash" with a blank price shows just
            // "Wash", while a price with no name sets the text to null.
            holder.binding.priceText.text = when {
                !isNameEmpty && !isPriceEmpty -> holder.itemView.resources.getString(R.string.excluded_service_template, name, price)
                !isNameEmpty -> name
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionallyPricesViewHolder {
        return AdditionallyPricesViewHolder(
            ItemServicePriceAdditionallyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class AdditionallyPricesViewHolder(val binding: ItemServicePriceAdditionallyBinding) : RecyclerView.ViewHolder(binding.root)
}
