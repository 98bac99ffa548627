/*
 * A custom ConstraintLayout that displays working hours: today's hours, a detailed schedule group
 * and an extended-hours group. Tapping the view toggles the groups while the chevron rotates.
 * bindSchedule stores the schedule, fills the text views through CommonInfoSetter and collapses
 * both groups. The click toggle reads the stored workSchedule field at click time to decide
 * whether the extended group may appear.
 */
package ru.dorretro.core.ui.compose.component.clinic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.evlarex.domain.common.model.WorkSchedule
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.databinding.ViewWorkScheduleBinding
import ru.dorretro.core.ui.utils.AnimationUtils
import ru.dorretro.core.ui.utils.CustomViewUtils

class WorkScheduleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with this view as the parent, so the layout's children are attached here. Every
     * text and group update goes through it.
     */
    internal val binding: ViewWorkScheduleBinding
    /**
     * The toggle reads this field when the click happens, not when the action is set, so it
     * reflects the schedule last stored. While it is null or has empty extended hours, the
     * extended group stays hidden.
     */
    internal var workSchedule: WorkSchedule? = null

    init {
        binding = ViewWorkScheduleBinding.inflate(LayoutInflater.from(context), this)

        isClickable = true
        isFocusable = true
        CustomViewUtils.applySelectableBackground(this, false)

        // Set up in init so the view already responds to taps before any schedule is bound. At
        // that point only the detailed group can be toggled.
        AnimationUtils.setRotatingClickAction(this, binding.chevronImage) {
            with(binding) {
                // Toggles the detailed group. The extended group follows it when the schedule has
                // extended hours, so it is never left visible on its own.
                groupDetailedSchedule.isVisible = !groupDetailedSchedule.isVisible
                groupExtendedSchedule.isVisible =
                    groupDetailedSchedule.isVisible && workSchedule?.extendedWorkTime?.isNotEmpty() == true
            }
        }
    }

    fun bindSchedule(schedule: WorkSchedule) {
        setWorkSchedule(schedule)
        // Resetting the chevron and hiding both groups returns the view to a collapsed state on
        // every bind, so a reused view does not keep the previous expansion.
        binding.chevronImage.rotation = 0f
        binding.groupDetailedSchedule.isVisible = false
        binding.groupExtendedSchedule.isVisible = false
        AnimationUtils.setRotatingClickAction(this, binding.chevronImage) {
            with(binding) {
                groupDetailedSchedule.isVisible = !groupDetailedSchedule.isVisible
                groupExtendedSchedule.isVisible =
                    groupDetailedSchedule.isVisible && workSchedule?.extendedWorkTime?.isNotEmpty() == true
            }
        }
    }

    /**
     * Устанавливает данные для элемента "workSchedule".
     *
     * @param workSchedule Данные расписания с информацией об общем графике работы, стандартном "workSchedule"
     * и "расширенном" "workSchedule" (при наличии).
     */
    private fun setWorkSchedule(workSchedule: WorkSchedule?) {
        this.workSchedule = workSchedule
        // A null schedule only clears the field. Texts from an earlier binding stay on screen.
        workSchedule?.let { info ->
            binding.today.text = info.todayWorkTime ?: ""
            CommonInfoSetter.setSchedule(
                schedule = info.workTime,
                textDays = binding.textScheduleDays,
                textTimes = binding.textScheduleTimes
            )
            // Extended hours are written even when they are empty, because visibility is decided
            // by the click toggle, not here.
            CommonInfoSetter.setSchedule(
                schedule = info.extendedWorkTime,
                textDays = binding.textExtendedScheduleDays,
                textTimes = binding.textExtendedScheduleTimes
            )
        }
    }
}
