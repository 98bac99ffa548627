/*
 * Compares WorkSchedule items for DiffUtil by equality alone.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.common.model.WorkSchedule

/**
 * Diff callback for the work schedule.
 */
class WorkScheduleAdapterClosure : DiffUtil.ItemCallback<WorkSchedule>() {
    /**
     * Identity uses full equality, so an edited schedule counts as a new item. DiffUtil then
     * reports a removal plus an insertion rather than a change.
     */
    override fun areItemsTheSame(
        oldItem: WorkSchedule,
        newItem: WorkSchedule,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: WorkSchedule,
        newItem: WorkSchedule,
    ): Boolean = oldItem == newItem
}
