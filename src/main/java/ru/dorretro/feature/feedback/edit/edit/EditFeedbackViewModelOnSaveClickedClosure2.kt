/*
 * Handles the result of a save request for an edited feedback. A success first logs the submit
 * event, then waits for the points refresh, then emits the congratulation event, in that order. A
 * failure instead writes an error event into the shared screen state. After either outcome it
 * resets the view model's loadStarted and isSaving flags.
 */
package ru.dorretro.feature.feedback.edit.edit

import kotlinx.coroutines.flow.collect
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.userfeedback.model.EditFeedbackPayload
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.feedback.edit.edit.model.DefaultEditFeedbackState
import ru.dorretro.feature.feedback.R

/**
 * Handles the result of saving an edited feedback: logs analytics, refreshes points and
 * shows the congratulation screen on success, or an error message on failure.
 */
internal class EditFeedbackViewModelOnSaveClickedClosure2(
    private val model: EditFeedbackViewModel,
    private val payload: EditFeedbackPayload,
    private val state: DefaultEditFeedbackState,
    private val feedbackText: String?,
) : suspend (Result<EditFeedbackResponse>) -> Unit {

    /**
     * A Result holds either a value or an exception, so only one of the two blocks below runs for
     * a given call.
     */
    override suspend fun invoke(result: Result<EditFeedbackResponse>) {
        result.getOrNull()?.let { editFeedbackResponse ->
            ResponseFormAnalytics(
                name = ResponseFormAnalytics.pickFormType(
                    clinicId = payload.clinicId,
                    doctorId = payload.doctorId,
                ),
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventaction" to "submit",
                    "eventlabel" to payload.clinicId.positiveOrNull(),
                    "flow" to "response",
                    "doctor_id" to payload.doctorId.positiveOrNull(),
                    "clinic_id" to payload.clinicId.positiveOrNull(),
                    "after_booking" to payload.hasAppointment,
                    "start_flow" to payload.startFlow?.value,
                    "is_edit" to true,
                ),
            ).also { event ->
                model.analyticsLogger.logEvent(event)
            }
            // collect() suspends until the points flow completes, so the congratulation event
            // below is only emitted after the refresh has finished.
            model.updatePointsUseCase(Unit).collect()
            // Approval is shown only for a first text response that earned no points yet
            val showApproval =
                (state.initialResponse.text.isNullOrBlank() &&
                    !editFeedbackResponse.isPointsReceived &&
                    !feedbackText.isNullOrBlank())
            // Example: empty initial text, isPointsReceived false and feedbackText "Great" give
            // showApproval = true; any earlier text gives false.
            model.eventHost.emit(
                EditFeedbackViewModel.Event.Congratulations(showApproval)
            )
        }
        // The error text is the exception's message when it is non-blank, otherwise the generic
        // sending-error resource.
        result.exceptionOrNull()?.let { throwable ->
            state.event = UiEvent(
                UiText
                    .Text(
                        text = throwable.message.toString(),
                    ).takeIf {
                        // A null message would become the string "null" through toString(), and
                        // this check rejects it.
                        throwable.message.isNullOrBlank() == false
                    }
                    ?: UiText
                        .StringResource(R.string.error_sending_message),
            )
        }
        // Runs after either branch, so the screen leaves its saving state and a new save can
        // start.
        model.loadStarted.set(false)
        model.isSaving.value = false
    }
}
