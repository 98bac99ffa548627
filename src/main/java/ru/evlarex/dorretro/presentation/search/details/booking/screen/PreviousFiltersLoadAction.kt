/*
 * Returns the view model's loadData method reference as a no-argument load callback.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.Unit

/**
 * Загрузка предыдущих фильтров.
 *
 * @see PreviousFiltersViewModel.loadData
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun PreviousFiltersLoadAction(
  viewModel: PreviousFiltersViewModel
): () -> Unit {
  return viewModel::loadData
}
