/*
 * Keeps the response details screen state. The response, user, start destination and list scroll
 * position are backed by SavedStateHandle, so they outlive process recreation, while pendingState
 * lives only in memory.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class ResponseDetailsStateImpl(
    savedStateHandle: SavedStateHandle,
) : ResponseDetailsState {
    val responseState: MutableState<ResponseUiModel?> =
        savedStateHandle.saveable(key = "response") { mutableStateOf<ResponseUiModel?>(null) }
    val response: ResponseUiModel?
        get() = responseState.value

    val userState: MutableState<UserInfo?> =
        savedStateHandle.saveable(key = "user") { mutableStateOf<UserInfo?>(null) }

    /**
     * No key is passed here, unlike response and user above.
     */
    var startDestination: PatientStartDestination? by savedStateHandle.saveable {
        mutableStateOf<PatientStartDestination?>(null)
    }

    /**
     * Not saved: a toast still pending when the process is recreated is dropped.
     */
    val pendingState: MutableState<Any?> = mutableStateOf(null)

    /**
     * Leaves [throwable] in [pendingState]; the screen shows it once as a toast and clears it.
     */
    fun showToast(throwable: Throwable) {
        pendingState.value = throwable
    }

    /**
     * LazyListState.Saver stores the first visible item index and its offset, so the scroll
     * position is restored.
     */
    val lazyListState by savedStateHandle.saveable(saver = LazyListState.Saver) {
        LazyListState()
    }
}
