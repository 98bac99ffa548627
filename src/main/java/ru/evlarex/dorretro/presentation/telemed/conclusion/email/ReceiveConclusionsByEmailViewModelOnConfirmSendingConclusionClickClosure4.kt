/*
 * Routes the given Throwable to handleError; the collector is not used, so nothing is emitted in
 * place of the error.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickClosure4(
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) = viewModel.handleError(error)
}
