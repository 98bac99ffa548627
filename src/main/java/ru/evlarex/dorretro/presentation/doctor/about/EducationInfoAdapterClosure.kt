/*
 * Both checks compare the whole string, so an edited entry counts as a removal plus an insertion.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.recyclerview.widget.DiffUtil

class EducationInfoAdapterClosure : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) =
        oldItem == newItem
}
