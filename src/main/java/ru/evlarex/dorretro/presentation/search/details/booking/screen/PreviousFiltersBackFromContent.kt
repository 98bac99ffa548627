package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.Unit

@Suppress("NOTHING_TO_INLINE")
/**
 * Возврат назад: отправляем событие [PreviousFiltersUiEvent.Back].
 *
 * @see PreviousFiltersViewModel.uiEventHost
 */
internal inline fun PreviousFiltersBackFromContent(viewModel: PreviousFiltersViewModel): () -> Unit {
  // The same handler as the top bar back action.
  return viewModel::onBackClick
}
