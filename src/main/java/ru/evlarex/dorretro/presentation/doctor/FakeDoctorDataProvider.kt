/*
 * Builds two DoctorWorkTimeStateImpl instances over empty saved state: one left empty and one
 * filled with generated operator work times. The filled one has its list replaced, a default
 * selection made, then the last day forced as selected.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.lifecycle.SavedStateHandle
import java.time.LocalDate
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeStateImpl
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiData
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel

object FakeDoctorDataProvider {

    private val emptyState = DoctorWorkTimeStateImpl(SavedStateHandle(), null)

    private val state = DoctorWorkTimeStateImpl(SavedStateHandle(), null).apply {
        val workTimes =
            List(14) { index ->
                index.takeIf { i -> i % 2 == 0 }?.let {
                    OperatorWorkTimeUiModel(
                        workRanges =
                            if (index % 3 == 0) {
                                listOf(
                                    OperatorWorkRangeUiModel(
                                        hourFrom = "13:00",
                                        hourTo = "17:00",
                                    ),
                                    OperatorWorkRangeUiModel(
                                        hourFrom = "21:00",
                                        hourTo = "23:59",
                                    ),
                                )
                            } else {
                                listOf(
                                    OperatorWorkRangeUiModel(
                                        hourFrom = "09:00",
                                        hourTo = "12:00",
                                    ),
                                )
                            },
                        date = LocalDate.now().plusDays(index.toLong()),
                    )
                }
            }.mapNotNull {
                it
            }

        OperatorWorkTimeUiData(
            workTimes = workTimes,
        ).also {
            val data = it
            // Clearing first replaces, rather than appends to, anything the state already held.
            this.workTimes.clear()
            this.workTimes.addAll(data.workTimes)
            if (getSelectedWorkTime() == null) {
                selectFirstAvailable()
            }

            // Overrides the selection made above, so the day at index 12 ends up selected.
            selectedWorkTime.value = data.workTimes.last()
        }
    }
}
