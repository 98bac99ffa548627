/*
 * Fills the patient events lazy list with a filters item first, then exactly one branch chosen by
 * the current uiState: full-screen loading, an error with retry, the paged events plus a trailing
 * progress item, or an empty state.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.compose.component.FullScreenLoading

internal fun LazyListScope.patientEventsLazyContentBuilder(
  eventsState: PatientEventsStateImpl,
  eventPagingList: LazyPagingItems<PatientEventUiModel>
) {
  item(
    contentType = PatientEventsContentType.Filters,
    content = PatientEventsScreenFiltersClosure(eventsState)
  )

  // Only one branch adds items, so loading, error, content and empty never show together.
  when (val uiState = eventsState.uiState.value) {
    is UiState.Loading -> item(
      key = "FullScreenProgress",
      contentType = PatientEventsContentType.FullScreenProgress
    ) {
      FullScreenLoading(modifier = Modifier.fillParentMaxSize())
    }

    is UiState.Error -> {
      // Retry callback bound to eventsState's onRetry, handed to the error item's content along
      // with the error state.
      val onRetry = PatientEventsScreenPatientEventsClosure1x2x1x2(
        0,
        eventsState,
        PatientEventsState::class.java,
        "onRetry",
        "onRetry()V",
        0
      )
      item(
        key = "FullScreenErrorHandler",
        contentType = PatientEventsContentType.FullScreenErrorHandler,
        content = PatientEventsScreenErrorHandlerClosure(uiState, onRetry)
      )
    }

    is UiState.Content -> {
      // Only data == true shows events; false or any other value falls through to the empty state.
      if (uiState.data == true) {
        val modifier = Modifier.padding(horizontal = 16.dp)
        items(
          count = eventPagingList.itemCount,
          key = eventPagingList.itemKey {
            // Per-item keys from getKey let the list keep each item's state when pages load or
            // items shift.
            it.getKey()
          },
          contentType = eventPagingList.itemContentType {
            it.contentType()
          },
          itemContent = PatientEventsScreenContentClosure3(eventPagingList, eventsState, modifier)
        )

        // Added after the events, so it sits at the end of the list.
        item(
          key = "ConversationPagingProgress",
          contentType = PatientEventsContentType.ConversationPagingProgress,
          content = PatientEventsScreenPagingProgressIndicatorClosure(eventPagingList)
        )
      } else {
        // filterCount > 0 tells the empty state whether filters are active: a count of 2 gives
        // true and a count of 0 gives false.
        val filterCount = eventsState.filterCount.value
        val onClearFilter = PatientEventsScreenPatientEventsClosure1x2x1x1(
          0,
          eventsState,
          PatientEventsState::class.java,
          "clearFilter",
          "clearFilter()V",
          0
        )
        item(
          key = "FullScreenEmpty",
          contentType = PatientEventsContentType.FullScreenEmpty,
          content = PatientEventsScreenEmptyContentClosure(onClearFilter, filterCount > 0)
        )
      }
    }
  }
}
