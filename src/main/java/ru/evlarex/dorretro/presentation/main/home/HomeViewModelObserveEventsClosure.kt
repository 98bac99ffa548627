/*
 * Reacts to app events by refreshing the home view model on AppEvent.Home.Update and ignoring
 * every other event.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.events.AppEvent

internal class HomeViewModelObserveEventsClosure(
    private val viewModel: HomeViewModel,
) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(event: AppEvent) {
        when (event) {
            AppEvent.Home.Update -> {
                viewModel.refresh()
            }
            else -> Unit
        }
    }
}
