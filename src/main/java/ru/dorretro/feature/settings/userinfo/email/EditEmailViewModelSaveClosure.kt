/*
 * Turns the outcome of an e-mail save into screen feedback. Success logs one of two analytics
 * events and emits EmailChange with the saved e-mail. Failure is logged through Timber and then
 * mapped by exception type to either an e-mail field error or a one-off event on the shared state.
 */
package ru.dorretro.feature.settings.userinfo.email

import ru.evlarex.data.net.common.exceptions.AuthDataExistException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAccountAnalytics
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.settings.R
import timber.log.Timber

// Handles the result of saving the e-mail: logs analytics and reports the change, or shows the error.
internal class EditEmailViewModelSaveClosure(
    private val viewModel: EditEmailViewModel,
    private val email: String,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        val state = viewModel.state
        result
            .onSuccess {
                // An empty initial e-mail means the user had none, so the save counts as a first
                // entry (save_info); otherwise it is update_info.
                val event = if (viewModel.initialEmail.isEmpty()) {
                    UserProfileSettingsAccountAnalytics(
                        mapOf(
                            "eventaction" to "save_info",
                            "eventlabel" to "email",
                            "flow" to "user_profile",
                        )
                    )
                } else {
                    UserProfileSettingsAccountAnalytics(
                        mapOf(
                            "eventaction" to "update_info",
                            "eventlabel" to "email",
                            "flow" to "user_profile",
                        )
                    )
                }
                viewModel.analyticsLogger.logEvent(event)
                viewModel.emit(EditEmailUiEvent.EmailChange(email))
            }
            .onFailure(Timber::d)
            .onFailure {
                if (it is NoInternetFailure) {
                    state.eventState = UiEvent(UiText.StringResource(R.string.error_no_connection))
                } else if (it is ValidationException) {
                    val validationErrors = it.errors
                    // If the exception carries no errors or no e-mail message, the field error is
                    // set to an empty string.
                    state.emailField.onErrorChange(validationErrors?.emailMessage.orEmpty())
                } else if (it is AuthDataExistException) {
                    state.emailField.onErrorChange(it.message)
                } else {
                    // A failure without a message leaves the state unchanged apart from the
                    // processing flag below.
                    it.message?.let { message ->
                        state.eventState = UiEvent(UiText.Text(message))
                    }
                }
            }
        // This sits outside the result chain, so the screen leaves its processing state whether
        // saving succeeded or failed.
        state.isProcessingEmailChange = false
    }
}
