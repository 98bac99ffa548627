package ru.evlarex.domain.payments

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TriggerAfterPaymentUpdatesUseCaseImplExecuteClosure(
  private val useCase: TriggerAfterPaymentUpdatesUseCaseImpl,
  private val payload: TriggerAfterPaymentPayload,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

  /**
   * Steps run in sequence: subscriptions are updated, then the update-events scope completes, and
   * only then is a single success emitted.
   */
  override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
    useCase.updateSubscriptions(payload)
    coroutineScope(TriggerAfterPaymentUpdatesUseCaseImplCreateUpdateEventsClosure2(useCase))
    collector.emit(Result.success(Unit))
  }
}
