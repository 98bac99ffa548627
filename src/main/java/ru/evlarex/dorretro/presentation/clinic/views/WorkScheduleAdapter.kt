/*
 * Shows WorkSchedule items in a RecyclerView through ItemWorkScheduleBinding rows. It uses the
 * caller's diff callback, such as WorkScheduleAdapterClosure, to match items when a new list is
 * submitted.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.dorretro.databinding.ItemWorkScheduleBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter

/**
 * Adapter for the work schedule.
 */
class WorkScheduleAdapter(
    diffCallback: DiffUtil.ItemCallback<WorkSchedule>,
) : ListAdapter<WorkSchedule, WorkScheduleAdapter.WorkScheduleViewHolder>(diffCallback) {
    override fun onBindViewHolder(
        holder: WorkScheduleViewHolder,
        position: Int,
    ) {
        // getItem reads the list last submitted to the ListAdapter, so position must be within
        // that list's current size.
        val schedule = this.getItem(position)

        with(holder.binding) {
            // GONE hides the extended rows without reserving space when extendedWorkTime is empty.
            // setSchedule below still fills those hidden texts.
            groupExtendedSchedule.visibility =
                if (schedule.extendedWorkTime.isNotEmpty()) View.VISIBLE else View.GONE

            CommonInfoSetter.setSchedule(
                schedule.workTime,
                textScheduleDays,
                textScheduleTimes,
            )
            CommonInfoSetter.setSchedule(
                schedule.extendedWorkTime,
                textExtendedScheduleDays,
                textExtendedScheduleTimes,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkScheduleViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself. The
        // parent is passed only for layout params.
        val binding = ItemWorkScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WorkScheduleViewHolder(binding)
    }

    /**
     * The ViewHolder that keeps the view for the list of work schedule.
     */
    class WorkScheduleViewHolder(
        val binding: ItemWorkScheduleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object
    }
}
