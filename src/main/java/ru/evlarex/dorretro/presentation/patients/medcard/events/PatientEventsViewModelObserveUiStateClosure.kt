/*
 * Merges the paging list's initial page state with the filter loading state through
 * combinePagingState, and writes the result to state.uiState, the value the lazy list builder
 * branches on.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.combinePagingState

internal class PatientEventsViewModelObserveUiStateClosure(
  private val viewModel: PatientEventsViewModel
) : suspend (PagingInitialPageState, UiState<Boolean>) -> Unit {

  override suspend fun invoke(
    pagingState: PagingInitialPageState,
    loadingState: UiState<Boolean>
  ) {
    val state = viewModel.state
    state.uiState.value = pagingState.combinePagingState(loadingState)
  }
}
