/*
 * Handles the result of requesting a call-open id. On success it stores the id on the logger, and
 * once the lifecycle owner reaches STARTED it shows the call-feedback bottom sheet and logs a show
 * event. On failure it clears the requesting flag. It reads and writes the logger's shared state,
 * namely openId, isRequesting and callFeedbackParams, through with(impl).
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import androidx.lifecycle.Lifecycle
import ru.evlarex.domain.analytics.models.events.InfoValidationRequestAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.CallOpen
import ru.dorretro.core.ui.extensions.launchWhen
import timber.log.Timber

internal class AppointmentByCallFeedbackLoggerImplGetCallOpenIdClosure(
    private val impl: AppointmentByCallFeedbackLoggerImpl
) : suspend (Result<CallOpen>) -> Unit {

    override suspend fun invoke(result: Result<CallOpen>) {
        with(impl) {
            result.onSuccess { callOpen ->
                openId = callOpen.callOpenId
                lifecycleOwner.launchWhen(Lifecycle.State.STARTED) {
                    // openId is read again inside the launched block, so if it is set to null
                    // before STARTED is reached, no dialog is shown.
                    if (openId != null) {
                        val dialog = CallFeedbackBottomSheet()
                        dialog.show(fragmentManager, "CallFeedbackBottomSheet")

                        // Nothing is logged when callFeedbackParams is null, though the dialog has
                        // already been shown.
                        callFeedbackParams?.run {
                            analyticsLogger.logEvent(
                                InfoValidationRequestAnalytics(
                                    mapOf(
                                        "eventaction" to "show",
                                        "active_screen" to activeScreenType.value,
                                        "doctor_id" to doctorId.positiveOrNull(),
                                        "clinic_id" to clinicId.positiveOrNull(),
                                        "selection_id" to selectionId.positiveOrNull(),
                                        "promo_id" to promoId.positiveOrNull()
                                    )
                                )
                            )
                        }
                    }
                }
            }
            result.onFailure { error ->
                isRequesting.set(false)
                Timber.d(error)
            }
        }
    }
}
