/*
 * Completes a call-feedback result request. It always resets the logger's feedback state first,
 * and only a failure is logged.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import timber.log.Timber

internal class AppointmentByCallFeedbackLoggerImplHandleCallFeedbackResultClosure(
    private val impl: AppointmentByCallFeedbackLoggerImpl
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        impl.resetCallFeedbackState()

        result.onFailure(Timber::d)
    }
}
