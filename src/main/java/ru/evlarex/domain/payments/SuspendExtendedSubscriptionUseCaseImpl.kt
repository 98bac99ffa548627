/*
 * Sends the reason answers to the data source to suspend the extended subscription, then runs the
 * update use case before emitting Unit as success.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer

class SuspendExtendedSubscriptionUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val updateExtendedSubscriptionUseCase: UpdateExtendedSubscriptionUseCase
) : FlowUseCaseImpl<List<ExtendedSuspendReasonAnswer>, Unit>(),
  SuspendExtendedSubscriptionUseCase {
  override fun createFlow(param: List<ExtendedSuspendReasonAnswer>) = flow {
    dataSource.suspendExtendedSubscription(param)
    // take(1) stops after the first emission, so an update flow that keeps emitting cannot hold
    // back the success.
    updateExtendedSubscriptionUseCase(Unit).take(1).collect()
    emit(Result.success(Unit))
  }
}
