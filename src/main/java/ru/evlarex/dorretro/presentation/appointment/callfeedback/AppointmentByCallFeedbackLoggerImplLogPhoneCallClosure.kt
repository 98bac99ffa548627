/*
 * Records the outcome of logging a phone call. On success, the event captured at construction
 * becomes the logger's pendingPhoneCall. On failure, pendingPhoneCall is cleared and the error is
 * logged.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import timber.log.Timber

internal class AppointmentByCallFeedbackLoggerImplLogPhoneCallClosure(
    private val impl: AppointmentByCallFeedbackLoggerImpl,
    private val event: AppointmentByCallEvent
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        with(impl) {
            result.onSuccess {
                pendingPhoneCall = event
            }
            result.onFailure { error ->
                pendingPhoneCall = null
                Timber.d(error)
            }
        }
    }
}
