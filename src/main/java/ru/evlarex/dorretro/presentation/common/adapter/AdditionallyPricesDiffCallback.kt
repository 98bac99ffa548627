/*
 * Tells DiffUtil how ExcludedService lists change between submissions. A matching id means the
 * same row, and full equality decides whether that row is rebound.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.common.model.ExcludedService

class AdditionallyPricesDiffCallback : DiffUtil.ItemCallback<ExcludedService>() {
    override fun areItemsTheSame(oldItem: ExcludedService, newItem: ExcludedService): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExcludedService, newItem: ExcludedService): Boolean {
        return oldItem == newItem
    }
}
