/*
 * Builds the click handler for applying previous filters. It reads the view model's state at click
 * time, logs a YES analytics event with the filter history, then emits Apply with the selected
 * filters.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.Unit
import ru.evlarex.domain.analytics.models.events.BookingCopilotPreviousFiltersScreenAnalytics
import ru.dorretro.core.ui.model.UiState

@Suppress("NOTHING_TO_INLINE")
/**
 * Применение предыдущих фильтров: пишем ивент, что пользователь выбрал предыдущий фильтр.
 *
 * @see PreviousFiltersViewModel.uiEventHost
 */
internal inline fun PreviousFiltersApplyAction(
  viewModel: PreviousFiltersViewModel
): () -> Unit = {
  val uiState = viewModel.uiState.value
  if (uiState is UiState.Content<PreviousFiltersData>) {
    val data = uiState.data
    // Outside Content state, or when data is null, the click does nothing: no event is logged and
    // nothing is emitted.
    if (data != null) {
      val filters = data.filterHistory

      val event = BookingCopilotPreviousFiltersScreenAnalytics.create(
        eventLabel = BookingCopilotPreviousFiltersScreenAnalytics.ClickEventLabel.YES,
        filters = filters
      )
      viewModel.analyticsLogger.logEvent(event)

      val args = PreviousFiltersUiEvent.Apply(data.selectedFilters)
      viewModel.uiEventHost.emit(args)
    }
  }
}
