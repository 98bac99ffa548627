/*
 * Models the two forms the appointment block can take: a dated list of time slots with hints, or
 * one button carrying a waiting-list flag and callback time.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiText

/**
 * Sealed, so a when over Rta and Btn is exhaustive.
 */
@Immutable
sealed interface CheckupDetailsAppointmentData {
    @Immutable
    data class Rta(
        val date: AppDate,
        val slots: List<TimeSlot>,
        val hints: List<AppointmentHintModel>,
    ) : CheckupDetailsAppointmentData

    @Immutable
    data class Btn(
        val isWaitingList: Boolean,
        val callbackTime: String,
        val buttonText: UiText,
    ) : CheckupDetailsAppointmentData
}
