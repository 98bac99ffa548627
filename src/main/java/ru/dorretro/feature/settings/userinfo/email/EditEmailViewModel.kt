/*
 * Holds the e-mail screen's state, built from the previous e-mail, validators and saved state, and
 * exposes its logger, use case and save job internally for helpers such as the save result
 * handler.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.validators.Validator

class EditEmailViewModel(
    savedStateHandle: SavedStateHandle,
    previousEmail: String,
    emailValidator: Map<Validator, String>,
    internal val analyticsLogger: AnalyticsLogger,
    internal val changeUserInfo: ChangeUserInfoUseCase,
) : ViewModel(), UiEventHost<EditEmailUiEvent> by UiEventHostImpl() {

    internal var saveJob: Job? = null

    internal val state =
        EditEmailStateImpl(
            previousEmail,
            emailValidator,
            savedStateHandle,
        )
    /**
     * The save handler checks whether this is empty to log a first save rather than an update.
     */
    internal val initialEmail: String = previousEmail
}
