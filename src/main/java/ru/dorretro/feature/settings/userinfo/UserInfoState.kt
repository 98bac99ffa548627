/*
 * Read-only view of the user info screen's fields that composables read. UserInfoStateImpl holds
 * the writable copy.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.dorretro.core.ui.model.CountryUiModel

@Stable
internal interface UserInfoState {
    val city: String
    val email: String
    val phone: String
    val userName: String
    val country: CountryUiModel?
    val deleteUserTimerFlow: StateFlow<ActionTimerData>

    val isPasswordSet: Boolean
}
