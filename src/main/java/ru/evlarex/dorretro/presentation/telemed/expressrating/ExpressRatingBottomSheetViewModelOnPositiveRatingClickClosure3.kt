package ru.evlarex.dorretro.presentation.telemed.expressrating

import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure of sending a positive rating and hides the loading state. */
internal class ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure3(
  private val viewModel: ExpressRatingBottomSheetViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

  /**
   * Error first, then loading off, so the indicator is cleared even when the send fails.
   */
  override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
    viewModel.errorLiveData.postValue(error)
    viewModel.loadingState.value = false
  }
}
