package ru.evlarex.dorretro.presentation.doctor.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemEducationBinding

/**
 * Shows education entries as plain strings in a RecyclerView, one row per string. Rows are diffed
 * with the supplied callback when a new list is submitted. Each row's educationText is set to the
 * whole string.
 */
class EducationInfoAdapter(
    diffCallback: DiffUtil.ItemCallback<String>,
) : ListAdapter<String, EducationInfoAdapter.EducationInfoViewHolder>(diffCallback) {

    class EducationInfoViewHolder(
        val binding: ItemEducationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object
    }

    override fun onBindViewHolder(holder: EducationInfoViewHolder, position: Int) {
        val educationInfo = getItem(position)
        // The string is shown as is, with no formatting.
        holder.binding.educationText.text = educationInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationInfoViewHolder {
        // attachToRoot is false because RecyclerView attaches each inflated row. The parent only
        // supplies layout params.
        return ItemEducationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { EducationInfoViewHolder(it) }
    }
}
