/*
 * Turns the loading flag off through uiState; the error argument is ignored, so a null error and a
 * real Throwable are handled the same way.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure3(
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<Unit>>, error: Throwable?) {
    viewModel.uiState.setLoading(false)
  }
}
