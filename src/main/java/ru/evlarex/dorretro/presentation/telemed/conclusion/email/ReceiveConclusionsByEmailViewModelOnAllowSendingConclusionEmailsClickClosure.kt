/*
 * Switches the shared uiState into loading when invoked and emits nothing to the given collector;
 * ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure3 sets it back to
 * false.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure(
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
    viewModel.uiState.setLoading(true)
  }
}
