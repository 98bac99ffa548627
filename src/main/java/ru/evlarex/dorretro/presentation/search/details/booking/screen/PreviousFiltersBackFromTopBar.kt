package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.Unit

@Suppress("NOTHING_TO_INLINE")
/**
 * Возврат назад: отправляем событие [PreviousFiltersUiEvent.Back].
 *
 * @see PreviousFiltersViewModel.uiEventHost
 */
internal inline fun PreviousFiltersBackFromTopBar(viewModel: PreviousFiltersViewModel): () -> Unit {
  // The same handler as the content back action, so both back paths behave the same.
  return viewModel::onBackClick
}
