/*
 * Handles a failure by setting the view model's UI state to UiState.Error holding that throwable;
 * the collector is unused and nothing is emitted.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class GetTelemedCertificateViewModelLoadDataClosure3(
  private val viewModel: GetTelemedCertificateViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Unit>, it: Throwable) {
    viewModel.setUiState(newState = UiState.Error(it))
  }
}
