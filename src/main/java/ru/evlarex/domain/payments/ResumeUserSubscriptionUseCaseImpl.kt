/*
 * Resumes the user subscription in the payments data source, then runs the subscription update to
 * completion and reads the user once before emitting a single success.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.GetUserUseCase

class ResumeUserSubscriptionUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val getUserUseCase: GetUserUseCase,
  private val updateUserSubscriptionUseCase: UpdateUserSubscriptionUseCase,
) : FlowUseCaseImpl<Unit, Unit>(), ResumeUserSubscriptionUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
    dataSource.resumeUserSubscription()
    // Without take, this waits until the update flow completes, and success is emitted only after
    // that.
    updateUserSubscriptionUseCase(Unit).collect()
    getUserUseCase(Unit).take(1).collect()
    emit(Result.success(Unit))
  }
}
