/*
 * Runs for each Content state of the navigator UI. When a pending event yields unhandled content
 * and category data exists, it sends ShowPatientForm carrying that category data.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.dorretro.core.ui.model.UiState

internal class NavigatorViewModelObserveRefreshEventClosure(private val viewModel: NavigatorViewModel) :
    suspend (UiState.Content<NavigatorUiModel>) -> Unit {
    override suspend fun invoke(content: UiState.Content<NavigatorUiModel>) {
        // If pendingEvent is null, getContentIfNotHandled returns null, or categoryData is null,
        // no event is sent.
        viewModel.pendingEvent?.getContentIfNotHandled()?.let {
            viewModel.categoryData?.let { categoryData ->
                viewModel.sendEvent(NavigatorUiEvent.ShowPatientForm(categoryData))
            }
        }
    }
}
