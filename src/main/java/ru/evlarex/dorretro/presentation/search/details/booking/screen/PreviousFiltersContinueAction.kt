/*
 * Builds the handler for the Continue click, which logs a NO analytics event and then emits
 * Continue. Unlike apply, it emits whatever the state is.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.Unit
import ru.evlarex.domain.analytics.models.events.BookingCopilotPreviousFiltersScreenAnalytics
import ru.dorretro.core.ui.model.UiState

@Suppress("NOTHING_TO_INLINE")
/**
 * Клик в "Продолжить" пишем ивенто, что пользователь не выбрал предыдущий фильтр.
 *
 * @see PreviousFiltersViewModel.uiEventHost
 */
internal inline fun PreviousFiltersContinueAction(
  viewModel: PreviousFiltersViewModel
): () -> Unit {
  return {
    val uiState = viewModel.uiState.value
    // Outside Content state, or when data is null, the event is still logged, with an empty filter
    // list.
    val filters = if (uiState is UiState.Content<PreviousFiltersData>) uiState.data?.filterHistory.orEmpty() else emptyList()

    val event = BookingCopilotPreviousFiltersScreenAnalytics.create(
      eventLabel = BookingCopilotPreviousFiltersScreenAnalytics.ClickEventLabel.NO,
      filters = filters
    )
    viewModel.analyticsLogger.logEvent(event)

    viewModel.uiEventHost.emit(PreviousFiltersUiEvent.Continue)
  }
}
