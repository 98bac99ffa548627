/*
 * Shows the chosen metro stations and city districts as chips in a RecyclerView. The ListAdapter
 * diffs the items by district id or station id. Tapping a chip's close icon passes that item to
 * removeTag on the activity's viewModel. Each holder keeps the activity and the chip's layout icon
 * tint, so a reused holder can get its tint back.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.tags

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemFilterWhereTagBinding
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterActivity

internal class WhereFilterTagAdapter(
  val callback: WhereFilterActivity
) : ListAdapter<WhereTagAdapterData, WhereFilterTagAdapter.TagViewHolder>(object : DiffUtil.ItemCallback<WhereTagAdapterData>() {

  /**
   * Data class equality compares both the station and the district, so only a change in a field
   * triggers a rebind.
   */
  override fun areContentsTheSame(oldItem: WhereTagAdapterData, newItem: WhereTagAdapterData): Boolean {
    return oldItem == newItem
  }

  /**
   * Two items match only if both have a district with the same id, or both have a station with the
   * same id. For example, an item with only district 5 and an item with only station 5 fail both
   * checks and give false.
   */
  override fun areItemsTheSame(oldItem: WhereTagAdapterData, newItem: WhereTagAdapterData): Boolean {
    val oldDistrict = oldItem.district
    val newDistrict = newItem.district
    if (oldDistrict != null && newDistrict != null) {
      return oldDistrict.id == (newDistrict.id)
    }
    val oldStation = oldItem.station
    val newStation = newItem.station
    if (oldStation != null && newStation != null) {
      return oldStation.id == (newStation.id)
    }
    return false
  }
}) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    val callback = callback
    return TagViewHolder(ItemFilterWhereTagBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
  }

  // The listener is set again on every bind, so a recycled holder removes the item now at its
  // position and not an older one.
  override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
    val tagData = this.getItem(position)
    holder.binding.tagChip.setOnCloseIconClickListener {
      holder.activity.viewModel.removeTag(tagData!!)
    }
    val district = tagData!!.district
    val station = tagData.station
    // The district name wins. A district with a null name falls back to the station's name, which
    // can also be null.
    val text = if (district == null || district.name == null) {
      station?.name
    } else {
      district.name
    }
    val tagChip = holder.binding.tagChip
    tagChip.text = text
    // The icon shows only for stations. Without a line colour the tint goes back to the layout's
    // default.
    tagChip.isChipIconVisible = station != null
    if (station != null && station.line?.color != null) {
      tagChip.chipIconTint = ColorStateList.valueOf(station.line!!.color!!.colorInt)
    } else {
      tagChip.chipIconTint = holder.defaultIconTint
    }
  }

  class TagViewHolder(
    val binding: ItemFilterWhereTagBinding,
    val activity: WhereFilterActivity
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is read once, before any bind changes the tint, so a line colour set for one station
     * can be undone when the holder shows another item.
     */
    val defaultIconTint: ColorStateList? = binding.tagChip.chipIconTint

    companion object
  }
}
