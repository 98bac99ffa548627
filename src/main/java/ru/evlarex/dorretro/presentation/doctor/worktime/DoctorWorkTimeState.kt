/*
 * Defines the contract that the work-time UI reads and drives. Calendar cells ask which dates and
 * ranges are open and report clicks. Because the interface is marked stable, implementations must
 * expose changes as observable Compose state.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import java.time.LocalDateTime
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel

@Stable
internal interface DoctorWorkTimeState {
    val currentDate: LocalDate
    val selectedWorkTime: OperatorWorkTimeUiModel?

    fun isRangeAvailable(date: LocalDate, workRange: OperatorWorkRangeUiModel): Boolean

    val workTimes: SnapshotStateList<OperatorWorkTimeUiModel>
    fun isDateAvailable(date: LocalDate): Boolean

    fun selectDate(date: LocalDate)

    fun selectToday()

    fun getCurrentDateTime(): LocalDateTime

    fun onDateTimeChanged()
}
