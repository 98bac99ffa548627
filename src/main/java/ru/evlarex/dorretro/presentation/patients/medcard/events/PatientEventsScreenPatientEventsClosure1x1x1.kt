package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems

/**
 * Suspend callback that returns the list to the top and then has the paged items run their own
 * reload step.
 */
internal class PatientEventsScreenPatientEventsClosure1x1x1(
  private val state: LazyListState,
  private val items: LazyPagingItems<PatientEventUiModel>,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // Back to the first item before the paged events are loaded again
    state.scrollToItem(0)
    items.refresh()
  }
}
