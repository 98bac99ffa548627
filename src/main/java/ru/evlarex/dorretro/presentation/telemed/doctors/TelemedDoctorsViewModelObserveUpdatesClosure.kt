/*
 * Reacts to each extended subscription update by reloading the data and then emitting a
 * RefreshEvent to the UI.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.ContentState

internal class TelemedDoctorsViewModelObserveUpdatesClosure(
    private val viewModel: TelemedDoctorsViewModel
) : suspend (AppEvent.ExtendedSubscriptionUpdate) -> Unit {

    override suspend fun invoke(it: AppEvent.ExtendedSubscriptionUpdate) {
        with(viewModel) {
            // The reload is skipped while a load is already running, which avoids a second
            // overlapping load; the refresh event is still sent.
            if (contentStateData.value != ContentState.LOADING) loadData()
            emitEvent(TelemedDoctorsUiEvent.RefreshEvent)
        }
    }
}
