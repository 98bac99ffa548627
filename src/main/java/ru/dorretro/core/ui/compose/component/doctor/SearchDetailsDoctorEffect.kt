/*
 * Keeps the appointment mode shown for a doctor in step with the selected workplace and service.
 * Three collectors share one LaunchedEffect: two turn a new workplace or service into
 * UiState.Loading, and the third answers Loading by requesting the mode and writing Content or
 * Error. The shared uiState is both trigger and output, so anything that sets Loading starts a
 * request.
 */
package ru.dorretro.core.ui.compose.component.doctor

import kotlinx.coroutines.flow.emptyFlow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.model.UiState

@Composable
fun SearchDetailsDoctorEffect(
    state: SearchDetailsDoctorState,
    getAppointmentModeFlow: (Workplace, Boolean) -> Flow<Result<AppointmentMode>>,
    onSelected: ((Workplace) -> Unit)? = null,
) {
    // These let the running effect call the newest lambdas after recomposition without restarting
    // it, since the effect is keyed only on state.
    val currentGetAppointmentModeFlow by rememberUpdatedState(getAppointmentModeFlow)
    val currentOnSelected by rememberUpdatedState(onSelected)
    LaunchedEffect(state) {
        // The initial workplace is skipped; only later selections trigger a reload
        snapshotFlow { state.workplace }
            .distinctUntilChanged()
            .drop(1)
            .filterNotNull()
            .onEach { place ->
                currentOnSelected?.invoke(place)
                // The callback runs before Loading is set, and setting Loading is what wakes the
                // third collector.
                state.transitiveState.uiState.value = UiState.Loading
            }
            .launchIn(this)

        // No drop here, so a service already set when the effect starts triggers a load at once.
        snapshotFlow { state.transitiveState.service }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                state.transitiveState.uiState.value = UiState.Loading
            }
            .launchIn(this)

        // The pair re-emits when the workplace changes too, so switching workplace while still
        // Loading restarts the request.
        snapshotFlow { state.transitiveState.uiState.value to state.workplace }
            .filter { it.first is UiState.Loading }
            .flatMapLatest { (_, selectedWorkplace) ->
                // flatMapLatest cancels the request still running when a newer Loading arrives, so
                // only the latest workplace's result can reach the state.
                // With no workplace there is nothing to ask for, so nothing is emitted.
                val workplace = selectedWorkplace ?: return@flatMapLatest emptyFlow()
                // isOnlineConsultation is read only here, so changing it alone starts no request.
                currentGetAppointmentModeFlow.invoke(workplace, state.isOnlineConsultation)
            }
            .onEach { res ->
                res.onSuccess { state.transitiveState.uiState.value = UiState.Content(it) }
                // Either outcome replaces Loading, so the filter stays closed until something sets
                // Loading again.
                res.onFailure { state.transitiveState.uiState.value = UiState.Error(it) }
            }
            .launchIn(this)
    }
}
