/*
 * Holds the e-mail field for the feedback flow and saves the entered address through the user-info
 * use case. The outcome is reported as one-shot Event values on two LiveData streams.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SentFeedbackParams
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper
import timber.log.Timber

class AddEmailForFeedbackViewModel(
    val sentFeedbackParams: SentFeedbackParams,
    notEmptyValidator: ValidatorWrapper,
    private val changeUserInfoUseCase: ChangeUserInfoUseCase
) : ViewModel() {

    /**
     * Checked by the injected non-empty validator; its validate() result decides whether anything
     * is sent.
     */
    val emailField = TextFieldState(notEmptyValidator)

    val sentEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Throwable>>()

    /**
     * Does nothing when validation fails. Otherwise it sends a NullableUserInfo with only email
     * set and reacts to every result the use case's flow emits, so a flow emitting two successes
     * sets sentEvent twice.
     */
    fun validateAndSend() {
        if (emailField.validate()) {
            viewModelScope.launch {
                val email = emailField.text.value
                changeUserInfoUseCase(
                    NullableUserInfo(
                        email = email
                    )
                ).collect { result ->
                    if (result.isSuccess) {
                        sentEvent.value = Event(Unit)
                    }
                    result.exceptionOrNull()?.also { error ->
                        Timber.d(error)
                        // BackendFailure and NoInternetFailure go to errorEvent for a screen-level
                        // message. Any other failure is shown as the field's own error, using its
                        // message, which may be null.
                        when (error) {
                            is BackendFailure,
                            is NoInternetFailure -> {
                                errorEvent.value = Event(error)
                            }
                            else -> {
                                emailField.onErrorChange(error.message)
                            }
                        }
                    }
                }
            }
        }
    }
}
