/*
 * Resets the logger's call-feedback state after the answer request, whether it succeeded or
 * failed, then debug-logs any failure.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import timber.log.Timber

internal class AppointmentByCallFeedbackLoggerImplHandleAnswerNoDismissedClosure(
    private val impl: AppointmentByCallFeedbackLoggerImpl
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        impl.resetCallFeedbackState()
        result.onFailure(Timber::d)
    }
}
