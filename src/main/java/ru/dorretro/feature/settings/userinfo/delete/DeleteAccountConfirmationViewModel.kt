/*
 * Loads the current user's subscription and exposes it as Compose-observable UI state for the
 * delete account confirmation screen. Construction starts the first load. Each load collects the
 * use case flow in viewModelScope: it resets the state to Loading when collection starts, then
 * maps every emitted result to Content or Error.
 */
package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.core.ui.model.toUserSubscriptionUiModel

class DeleteAccountConfirmationViewModel(
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
) : ViewModel() {
    val uiState = mutableStateOf<UiState<UserSubscriptionUiModel>>(UiState.Loading)

    init {
        loadData()
    }

    /**
     * Each call starts a new collection next to any earlier one, and all of them end when the
     * ViewModel is cleared.
     */
    fun loadData() {
        getUserSubscriptionUseCase.invoke(Unit)
            .onStart { uiState.value = UiState.Loading }
            .onEach { result ->
                result.onSuccess {
                    uiState.value = UiState.Content(it.toUserSubscriptionUiModel())
                }
                result.onFailure {
                    uiState.value = UiState.Error(it)
                }
            }.launchIn(viewModelScope)
    }
}
