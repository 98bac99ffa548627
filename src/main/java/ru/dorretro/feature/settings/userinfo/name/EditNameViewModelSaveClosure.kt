/*
 * Handles the outcome of a name save. On success it logs a profile-update analytics event and
 * emits NameChange with the new name through the view model's event host. On failure it logs the
 * exception and puts it into the shared state as a no-internet message, a field error or a raw
 * message. In both cases it clears the processing flag last.
 */
package ru.dorretro.feature.settings.userinfo.name

import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAccountAnalytics
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.settings.R
import timber.log.Timber

// Handles the result of saving the user's name
internal class EditNameViewModelSaveClosure(
    private val viewModel: EditNameViewModel,
    private val userName: String,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        result.onSuccess {
            viewModel.analyticsLogger.logEvent(
                UserProfileSettingsAccountAnalytics(
                    mapOf(
                        "eventaction" to "update_info",
                        "eventlabel" to "name",
                        "flow" to "user_profile",
                    )
                )
            )
            // The value emitted is the name the closure was built with, not anything read back
            // from the result.
            viewModel.emit(EditNameUiEvent.NameChange(userName))
        }
        // Only one of this block and onSuccess runs, because a Result is either a success or a
        // failure.
        result.exceptionOrNull()?.let { e ->
            Timber.d(e)
            val state = viewModel.state
            // A ValidationException without userInfoMessage sets an empty error string. Any other
            // exception with a null message shows nothing at all.
            when (e) {
                is NoInternetFailure -> state.uiEvent = UiEvent(UiText.StringResource(R.string.no_internet))
                is ValidationException -> state.nameState.onErrorChange(e.errors?.userInfoMessage ?: "")
                else -> e.message?.let { state.uiEvent = UiEvent(UiText.Text(it)) }
            }
        }
        // Reset after both branches, so processing ends even when no message was shown.
        viewModel.state.isProcessingNameChange = false
    }
}
