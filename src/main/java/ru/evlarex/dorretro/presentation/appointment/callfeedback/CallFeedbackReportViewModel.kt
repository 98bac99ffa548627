/*
 * Keeps the feedback sheet's state in a ViewModel. This state is the validated answer field, a
 * loading flag that blocks repeat sends, one-shot events for success and validation failure, and
 * the submitted flag read on dismiss.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCase
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

class CallFeedbackReportViewModel(
    validatorWrapper: ValidatorWrapper,
    val appointmentId: Long,
    val setFeedbackCallAnswerNoUseCase: SetFeedbackCallAnswerNoUseCase,
) : ViewModel() {

    var submitted = false
    val answerState = TextFieldState(validatorWrapper)
    val loading = MutableLiveData(false)
    val sentEvent = MutableLiveData<Event<Unit>>()
    val validationErrorEvent = MutableLiveData<Event<Unit>>()
}
