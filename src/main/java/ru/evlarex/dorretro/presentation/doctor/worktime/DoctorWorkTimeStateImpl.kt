/*
 * Holds a doctor's calendar state in Compose state: the clock, the list of work days and the
 * chosen day. Work days and the selection are kept in the SavedStateHandle, while the clock is
 * captured at construction and refreshed only through selectToday. A day is available when it is
 * not in the past and at least one of its ranges ends after now. selectToday keeps a
 * still-available selection or falls back to the first available day.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel
import ru.dorretro.core.ui.compose.defaultSaver

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class DoctorWorkTimeStateImpl(
    savedStateHandle: SavedStateHandle,
    private val viewModel: DoctorWorkTimeViewModel?,
) : DoctorWorkTimeState {
    /**
     * Current date and time. Published to compose properly
     * handle state changes/recompositions.
     */
    private val currentDateTime = mutableStateOf(LocalDateTime.now())

    /**
     * Current date. Published to compose properly
     * handle state changes/recompositions.
     */
    private val currentDateState = mutableStateOf(currentDateTime.value.toLocalDate())

    /**
     * Selected work time. Published to compose properly
     * handle state changes/recompositions.
     */
    private val selectedWorkTimeState = savedStateHandle.saveable(key = "selectedDate") {
        mutableStateOf<OperatorWorkTimeUiModel?>(null)
    }

    override val workTimes: SnapshotStateList<OperatorWorkTimeUiModel> = savedStateHandle.saveable(
        key = "workTimes",
        saver = defaultSaver(),
    ) {
        mutableStateListOf<OperatorWorkTimeUiModel>()
    }

    override val currentDate: LocalDate
        get() = currentDateState.value
    override val selectedWorkTime: OperatorWorkTimeUiModel?
        get() = selectedWorkTimeState.value

    override fun selectToday() {
        // The clock is read only here, so currentDate and every range check stay frozen at the
        // last refresh.
        currentDateTime.value = LocalDateTime.now()
        currentDateState.value = currentDateTime.value.toLocalDate()

        val selectedWorkTime = selectedWorkTime
        if (selectedWorkTime != null && isWorkTimeAvailable(selectedWorkTime))
            return // Keep the selected work time.
        selectFirstAvailable()
    }

    override fun getCurrentDateTime(): LocalDateTime = currentDateTime.value

    /** The system date or time changed: today is taken anew, as on [selectToday]. */
    override fun onDateTimeChanged() {
        selectToday()
    }

    override fun isDateAvailable(date: LocalDate): Boolean {
        // Only the first entry with that date is checked, and a date with no entry is unavailable.
        val workTime = workTimes.find { it.date == date }
            ?: return false
        return isWorkTimeAvailable(workTime)
    }

    private fun isWorkTimeAvailable(workTime: OperatorWorkTimeUiModel): Boolean {
        val date = workTime.date

        // Disable previous date without selecting.
        if (date != currentDate && !date.isAfter(currentDate)) {
            return false
        }

        // Available when at least one of its ranges is still available.
        val hasAnyWorkRange = workTime.ranges.any { range -> isRangeAvailable(date, range) }
        if (hasAnyWorkRange) {
            return true
        }

        return false
    }

    internal fun selectFirstAvailable() {
        // Takes the earliest available entry in list order, or clears the selection to null when
        // no entry is available.
        selectedWorkTimeState.value = workTimes.find { workTime -> isWorkTimeAvailable(workTime) }
    }

    override fun isRangeAvailable(date: LocalDate, workRange: OperatorWorkRangeUiModel): Boolean {
        return if (date.isAfter(currentDate)) {
            true
        } else {
            // Only the first two parts after splitting on ":" are used, so "18:00:00" reads as
            // 18:00. A value without a colon throws IndexOutOfBoundsException, and a non-number
            // throws NumberFormatException.
            val (hour, minute) = workRange.end.split(":")
            val day = date.atTime(LocalTime.of(hour.toInt(), minute.toInt()))
            // The comparison below is strict, so a range ending exactly at now counts as closed.
            val now: LocalDateTime = currentDateTime.value
            // Disable previous work time without selecting.
            day > now
        }
    }

    override fun selectDate(date: LocalDate) {
        viewModel?.let { vm ->
            vm.analyticsLogger.logEvent(
                DoctorCardAnalytics(
                    mapOf(
                        "eventaction" to "date_click",
                        "eventlabel" to "timetable",
                        "doctor_id" to vm.doctorId.positiveOrNull(),
                        "start_flow" to vm.startFlow?.value,
                    )
                )
            )
        }

        // No availability check is made here: the first entry for the date is taken, or null when
        // the date has none, which clears the selection.
        val selectedWorkTime = workTimes.find { workTime -> workTime.date == date }
        selectedWorkTimeState.value = selectedWorkTime
    }
}
