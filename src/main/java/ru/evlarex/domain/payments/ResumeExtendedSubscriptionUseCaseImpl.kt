/*
 * Resumes the extended subscription through the payments data source, then waits for one
 * extended-subscription update before emitting a single success; nothing runs until the flow is
 * collected.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl

class ResumeExtendedSubscriptionUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val updateExtendedSubscriptionUseCase: UpdateExtendedSubscriptionUseCase,
) : FlowUseCaseImpl<Unit, Unit>(), ResumeExtendedSubscriptionUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
    dataSource.resumeExtendedSubscription()
    // take(1) stops after the first update emission, so this flow completes rather than following
    // later updates.
    updateExtendedSubscriptionUseCase(Unit).take(1).collect()
    emit(Result.success(Unit))
  }
}
