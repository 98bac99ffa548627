/*
 * Holds the user-info flow's shared state: the user loaded on creation, the edits made to it, and
 * the phone recorded before editing.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import timber.log.Timber

internal class UserInfoFlowViewModel(
    private val getUserUseCase: GetUserUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Every successful load replaces this value, overwriting any edits copied into it, while a
     * failure leaves it unchanged.
     */
    val userInfoLiveData = MutableLiveData<UserInfo?>()

    /** The user's phone number before editing; empty if none was set. */
    var pendingPhone: String = ""

    init {
        // Collection lasts until the ViewModel is cleared, so each later successful emission also
        // lands here; failures are only logged at debug level.
        viewModelScope.launch {
            getUserUseCase(Unit).collect { result ->
                result.onSuccess { user ->
                    userInfoLiveData.value = user
                }.onFailure { Timber.d(it) }
            }
        }
    }
}
