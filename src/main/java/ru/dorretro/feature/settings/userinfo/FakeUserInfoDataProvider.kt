/*
 * Supplies one shared user info state filled with fixed sample values, built over an empty saved
 * state handle and a timer flow.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.common.model.ActionTimerData

@Stable
object FakeUserInfoDataProvider {
    /**
     * Created once, when the object is first accessed, and then reused by every caller.
     */
    val userInfoState: UserInfoStateImpl =
        UserInfoStateImpl(SavedStateHandle(), MutableStateFlow(ActionTimerData(6)))
            .apply {
                userName = "Пользователь 7xxxxxxxx00"
                city = "Санкт-Петербург"
                phone = "+7 900 000-00-00"
                email = "test@mail.example"
                isPasswordSet = false
            }
}
