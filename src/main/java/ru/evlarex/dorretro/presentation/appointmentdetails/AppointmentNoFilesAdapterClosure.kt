/*
 * Diff rules for Unit placeholder items: every pair counts as one item whose contents always
 * differ.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.recyclerview.widget.DiffUtil

internal class AppointmentNoFilesAdapterClosure : DiffUtil.ItemCallback<Unit>() {
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit) = true

    /**
     * Always returning false makes DiffUtil report a change, so the placeholder row is rebound on
     * each submit.
     */
    override fun areContentsTheSame(oldItem: Unit, newItem: Unit) = false
}
