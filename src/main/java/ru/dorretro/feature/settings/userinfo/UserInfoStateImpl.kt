/*
 * Keeps the user info screen's fields as Compose state saved in a SavedStateHandle, so reading
 * them triggers recomposition and the values survive process recreation. The setters are internal
 * to this module.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.SubscriptionUiModel

@Stable
internal class UserInfoStateImpl(
    savedStateHandle: SavedStateHandle,
    override val deleteUserTimerFlow: StateFlow<ActionTimerData>,
) : UserInfoState {

    /**
     * With no explicit key, the saveable delegate stores each property under its own name, so
     * renaming a property drops its saved value.
     */
    override var userName: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    override var city: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    override var phone: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    override var email: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    /**
     * autoSaver stores the value as it is, so it must be a type the saved state Bundle can hold.
     */
    override var country: CountryUiModel? by savedStateHandle.saveable<CountryUiModel?>(key = "country", stateSaver = autoSaver()) {
        mutableStateOf(null)
    }
        internal set

    override var isPasswordSet: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
        internal set

    /**
     * This is a plain MutableState rather than a delegate, so callers write through .value.
     */
    val subscriptionState = savedStateHandle.saveable<SubscriptionUiModel?>(key = "subscription", stateSaver = autoSaver()) {
        mutableStateOf(null)
    }

}
