/*
 * Shows a list of specialty strings as chips, inflating one chip binding per row and setting each
 * string as that chip's text. DoctorViewHolder in SelectFieldsAdapter gives each doctor row one of
 * these adapters and feeds it that row's chips.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemDoctorSpecialtySearchChipBinding

class SpecialtyChipAdapter : ListAdapter<String, SpecialtyChipAdapter.ChipViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * A string is both its own identity and its content, so equal strings count as the same
         * chip, and a changed string is diffed as one removal plus one insertion rather than a
         * rebind.
         */
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val chip = getItem(position)
        // The chip shows the string unchanged.
        holder.binding.chip.text = chip
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ItemDoctorSpecialtySearchChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(
        val binding: ItemDoctorSpecialtySearchChipBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
