/*
 * Handles taps on the feedback sheet's buttons. Action 0 validates the typed answer, submits the
 * trimmed text through the view model's use case, and records the outcome in the view model. Any
 * other action closes the sheet.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.Event
import ru.evlarex.domain.appointments.model.FeedbackCallAnswerPayload

class CallFeedbackButtonListener(
    private val sheet: CallFeedbackReportBottomSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = sheet.viewModel
        when (action) {
            0 -> {
                val validated = viewModel.answerState.validate()

                if (!validated) {
                    viewModel.validationErrorEvent.value = Event(Unit)
                }

                if (!validated) {
                    return
                }

                // Loading starts false and is set true before the request, so a repeat tap while a
                // request is running returns early. A null value also returns early, so the answer
                // cannot be sent twice at once.
                if (viewModel.loading.value != false) {
                    return
                }
                viewModel.loading.value = true
                viewModel.setFeedbackCallAnswerNoUseCase(
                    FeedbackCallAnswerPayload(
                        callOpenId = viewModel.appointmentId,
                        text = viewModel.answerState.text.value.trim()
                    )
                )
                    .onEach {
                        // On success, submitted is set so that onDismiss posts no DISMISS result,
                        // and sentEvent makes the sheet report SENT and close.
                        if (it.isSuccess) {
                            viewModel.submitted = true
                            viewModel.sentEvent.value = Event(Unit)
                        }
                        // Only an ApiException with a non-blank message becomes the field's error
                        // text. Other failures only end loading.
                        it.exceptionOrNull()
                            ?.let { it as? ApiException }
                            ?.let { it.message.orEmpty() }
                            ?.takeIf { it.isNotBlank() }
                            ?.let { error -> viewModel.answerState.onErrorChange(error) }
                        // Runs for every result, success or failure, so the send button is enabled
                        // again.
                        viewModel.loading.value = false
                    }
                    .launchIn(viewModel.viewModelScope)

            }

            else -> sheet.dismiss()
        }
    }
}
