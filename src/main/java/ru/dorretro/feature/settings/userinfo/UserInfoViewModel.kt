/*
 * Loads the user's subscription into UserInfoStateImpl and moves uiState from Loading to Content,
 * or to Error on failure. It also owns the deletion action, whose state feeds the timer and which
 * is cancelled when the view model is cleared.
 */
package ru.dorretro.feature.settings.userinfo

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.user.DeleteUserAction
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toSubscriptionUiModel

internal class UserInfoViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val deleteUserAction: DeleteUserAction,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
) : AndroidViewModel(application) {

    val userInfoState = UserInfoStateImpl(savedStateHandle, deleteUserAction.state)
    val uiState: MutableState<UiState<UserInfoState>> = mutableStateOf(UiState.Loading)

    init {
        loadData()
    }

    override fun onCleared() {
        deleteUserAction.cancel()
    }

    fun loadData() {
        // take(1) ends the flow after its first result. The collection runs in viewModelScope, so
        // it stops when the view model is cleared.
        getUserSubscriptionUseCase(Unit).take(1).onEach { result ->
            result.onSuccess { subscription ->
                userInfoState.subscriptionState.value = subscription.subscription?.toSubscriptionUiModel()
                // The state switches only when it is not already Content. A reload therefore keeps
                // the same Content, and readers recompose from the changed subscription state.
                if (uiState.value !is UiState.Content) uiState.value = UiState.Content(userInfoState)
            }
            // A failure replaces whatever is shown, Content included, with Error.
            result.exceptionOrNull()?.let { uiState.value = UiState.Error(it) }
        }.launchIn(viewModelScope)
    }
}
