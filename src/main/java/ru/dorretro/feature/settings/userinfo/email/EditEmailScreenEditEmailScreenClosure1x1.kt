/*
 * Submits the edited email: it marks the state as processing and validates the field. If the check
 * passes, it launches a user-info update in the view model's scope and hands each emitted result
 * to EditEmailViewModelSaveClosure. If the check fails, it clears the processing flag at once.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.user.model.NullableUserInfo

internal class EditEmailScreenEditEmailScreenClosure1x1(private val viewModel: EditEmailViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state
        val emailText = state.emailField.text.value
        state.isProcessingEmailChange = true

        val emailIsValid = state.emailField.validate()
        if (emailIsValid) {
            // A newer submission replaces any save still in flight
            viewModel.saveJob?.cancel()

            // The job is stored so a later submission can cancel it. The flow only runs once
            // launched, and viewModelScope cancels it when the view model is cleared.
            viewModel.saveJob = viewModel.changeUserInfo(NullableUserInfo(email = emailText))
                .onEach(EditEmailViewModelSaveClosure(viewModel, emailText))
                .launchIn(viewModel.viewModelScope)
        } else {
            // Nothing was launched, so the flag must be reset here or the screen would stay in the
            // processing state.
            state.isProcessingEmailChange = false
        }
    }
}
