/*
 * Suspend callback that ignores its scope and emits the captured InAppUiModel as an Event on
 * navigationEvents, for whatever collects navigation events.
 */
package ru.evlarex.dorretro.presentation.main

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class MainActivityViewModelOnRateAppointmentBottomSheetDismissedClosure(
    private val viewModel: MainActivityViewModel,
    private val model: InAppUiModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.emit(Event(model))
    }
}
