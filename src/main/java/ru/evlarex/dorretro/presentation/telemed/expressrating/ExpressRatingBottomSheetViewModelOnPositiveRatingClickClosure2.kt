package ru.evlarex.dorretro.presentation.telemed.expressrating

import kotlinx.coroutines.flow.FlowCollector

/** Shows the loading state when sending a positive rating starts. */
internal class ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure2(
  private val viewModel: ExpressRatingBottomSheetViewModel
) : suspend (FlowCollector<Unit>) -> Unit {

  /**
   * Runs when the send flow starts; the collector is unused because nothing is emitted here.
   */
  override suspend fun invoke(collector: FlowCollector<Unit>) {
    viewModel.loadingState.value = true
  }
}
