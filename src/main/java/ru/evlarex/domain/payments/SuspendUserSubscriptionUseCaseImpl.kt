/*
 * Suspends the user subscription via the data source, then refreshes subscription data, reads the
 * user once and emits Unit as success, each step waiting for the one before.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload
import ru.evlarex.domain.user.GetUserUseCase

class SuspendUserSubscriptionUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val getUserUseCase: GetUserUseCase,
  private val updateUserSubscriptionUseCase: UpdateUserSubscriptionUseCase
) : FlowUseCaseImpl<SuspendSubscriptionPayload, Unit>(), SuspendUserSubscriptionUseCase {
  override fun createFlow(param: SuspendSubscriptionPayload) = flow {
    dataSource.suspendUserSubscription(param)
    // Collected without take, so this step waits until the update flow completes, unlike the
    // single user read below.
    updateUserSubscriptionUseCase(Unit).collect()
    getUserUseCase(Unit).take(1).collect()
    emit(Result.success(Unit))
  }
}
