/*
 * Wraps the captured in-app model in an Event and emits it to the view model's in-app events,
 * suspending until the emit completes.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class HomeViewModelOnIncreasedPointsBannerClickClosure(
    private val viewModel: HomeViewModel,
    private val model: InAppUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inAppEvents.emit(
            value = Event(model),
        )
    }
}
