/*
 * For each upstream Unit, emits into the collector every value of the allowEmailConclusionUseCase
 * flow built for the captured email, after mapResultOrThrow.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.user.AllowEmailConclusionPayload

internal class ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickInlinedFlatMapLatestClosure(
  private val email: String,
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (FlowCollector<Unit>, Unit) -> Unit {
  /**
   * emitAll suspends until the use-case flow completes, so this call returns only after that flow
   * finishes.
   */
  override suspend fun invoke(collector: FlowCollector<Unit>, value: Unit) =
    collector.emitAll(viewModel.allowEmailConclusionUseCase.invoke(AllowEmailConclusionPayload(email, null)).mapResultOrThrow())
}
