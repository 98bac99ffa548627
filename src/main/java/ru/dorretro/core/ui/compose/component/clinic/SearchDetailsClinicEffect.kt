/*
 * Loads a clinic's appointment mode into the card state whenever that state's UI value turns to
 * Loading. The result is written back as Content or Error. The state is both the trigger and the
 * place the result goes, so setting Loading from elsewhere starts each request.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.model.UiState

@Composable
fun SearchDetailsClinicEffect(
    state: SearchDetailsClinicState,
    getAppointmentModeFlow: (clinic: Clinic, model: ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode>>,
) {
    // Keeps the newest lambda without restarting the effect, so a lambda passed on recomposition
    // is used by the next request.
    val getAppointmentModeFlowState = rememberUpdatedState(getAppointmentModeFlow)

    // Keyed on the state object; a new state cancels the old collection, and a repeated Loading
    // cancels a request still running through flatMapLatest.
    LaunchedEffect(state) {
        // Requests the appointment mode each time the state switches to loading
        snapshotFlow { state.transitiveState.uiState.value }
            .filter { it is UiState.Loading }
            .flatMapLatest { getAppointmentModeFlowState.value(state.clinic, state.serviceInfo) }
            .onEach { result ->
                if (result.isSuccess) {
                    // Content and Error are not Loading, so writing them here does not pass the
                    // filter and start another request.
                    state.transitiveState.uiState.value = UiState.Content(data = result.getOrThrow())
                }
                result.exceptionOrNull()?.let {
                    state.transitiveState.uiState.value = UiState.Error(throwable = it)
                }
            }
            .launchIn(this)
    }
}
