/*
 * Handles the "no" answer to the previous-filters prompt. The callback clears hasPreviousFilters,
 * applies the updated input at once, and then launches follow-up work with that same input in the
 * view model scope.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BookingFragmentOnCreateViewClosure1x1x1x10x1(viewModel: BookingViewModel): () -> Unit = {
  viewModel.onPreviousFiltersNoClick()
}

internal fun BookingViewModel.onPreviousFiltersNoClick() {
  val input = state.bookingInput.copy(hasPreviousFilters = false)
  applyInput(input)
  viewModelScope.launch(
      block = BookingViewModelOnPreviousFiltersNoClickClosure(this@onPreviousFiltersNoClick, input),
  )
}
