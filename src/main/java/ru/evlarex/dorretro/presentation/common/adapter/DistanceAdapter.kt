/*
 * Declares a RecyclerView adapter with two route-distance row layouts, a plain one and a bold one,
 * each wrapped by its own view holder. It reports zero items and binds nothing, so the list never
 * asks it for rows. onCreateViewHolder picks the layout from the view type, and the inherited
 * getItemViewType returns 0 for every position.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemRouteDistanceBinding
import ru.evlarex.dorretro.databinding.ItemRouteDistanceBoldBinding

internal class DistanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0, which is the default type, inflates the bold layout.
        if (viewType == 0) {
            return DistanceBoldViewHolder(
                ItemRouteDistanceBoldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
        if (viewType != 0) {
            error("Unexpected viewType")
        }
        return DistanceViewHolder(
            ItemRouteDistanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    private class DistanceViewHolder(val binding: ItemRouteDistanceBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class DistanceBoldViewHolder(binding: ItemRouteDistanceBoldBinding) :
        RecyclerView.ViewHolder(binding.root)
}
