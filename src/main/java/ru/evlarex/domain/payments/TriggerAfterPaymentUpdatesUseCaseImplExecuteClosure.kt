package ru.evlarex.domain.payments

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TriggerAfterPaymentUpdatesUseCaseImplExecuteClosure(
  private val useCase: TriggerAfterPaymentUpdatesUseCaseImpl,
  private val payload: TriggerAfterPaymentPayload,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

  /**
   * Steps run in sequence: the subscriptions and the user are refreshed, then the app events for
   * the payment are created, and only then is a single success emitted.
   */
  override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
    coroutineScope(TriggerAfterPaymentUpdatesUseCaseImplCreateUpdateEventsClosure2(useCase))
    useCase.createAppEvents(payload)
    collector.emit(Result.success(Unit))
  }
}
