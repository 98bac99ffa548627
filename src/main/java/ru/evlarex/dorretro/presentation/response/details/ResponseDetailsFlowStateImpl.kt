/*
 * Bundles the screen's UI state and start destination with the view model, forwarding reload() to
 * it through interface delegation.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

class ResponseDetailsFlowStateImpl(
    val uiState: StateFlow<*>,
    val startDestination: PatientStartDestination,
    val listener: ResponseDetailsMainViewModel
) : ResponseDetailsFlowState, ResponseNavigatorListener by listener {

    /**
     * Launched in the view model's scope, so the fetch is cancelled once the view model is
     * cleared.
     */
    fun refresh() {
        listener.viewModelScope.launch {
            listener.repository.fetchResponse()
        }
    }
}
