/*
 * Holds the dependencies and state for editing the user's name. Members are internal rather than
 * private because EditNameViewModelSaveClosure reads analyticsLogger and state from it and calls
 * emit, which comes from the delegated event host.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import ru.dorretro.core.ui.validators.Validator
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

class EditNameViewModel(
    savedStateHandle: SavedStateHandle,
    name: String,
    nameValidator: Map<Validator, String>,
    internal val analyticsLogger: AnalyticsLogger,
    internal val updateUserInfo: ChangeUserInfoUseCase,
) : ViewModel(), UiEventHost<EditNameUiEvent> by UiEventHostImpl() {

    /**
     * Shared with the save closure, which writes error messages into it and clears its processing
     * flag.
     */
    internal val state = EditNameStateImpl(name, nameValidator, savedStateHandle)

    /**
     * Holds the current save coroutine, or null when none has been assigned.
     */
    internal var saveJob: Job? = null
}
