/*
 * Holds what the reschedule error screen reads: the error kind, the optional clinic whose absence
 * hides the card, and the doctor name.
 */
package ru.dorretro.feature.appointment.screen.rescheduleerror

import androidx.compose.runtime.Stable
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.common.model.Clinic

@Stable
internal interface RescheduleErrorScreenState {
    val error: RescheduleError
    val clinic: Clinic?
    val doctorName: String?
}
