/*
 * Wraps the user data source's subscription referral in a single-value flow of Result, taking no
 * parameter.
 */
package ru.evlarex.domain.referral

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.referral.model.SubscriptionReferral
import ru.evlarex.domain.user.UserDataSource

class GetSubscriptionReferralUseCaseImpl(
  private val dataSource: UserDataSource,
) : GetSubscriptionReferralUseCase, FlowUseCaseImpl<Unit, SubscriptionReferral>() {

  override fun createFlow(param: Unit): Flow<Result<SubscriptionReferral>> = flow {
    // Fetches anew on each collection; exceptions aren't caught into Result.failure here.
    emit(Result.success(dataSource.getSubscriptionReferral()))
  }
}
