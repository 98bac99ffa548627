/*
 * Fetches the user subscription remotely, raises a user subscription update event when it differs
 * from the stored one, then saves it and emits it as a single success result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.model.UserSubscription

public class UpdateUserSubscriptionUseCaseImpl(
  private val remoteDataSource: PaymentsDataSource,
  private val localDataSource: UserSubscriptionDbDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<Unit, UserSubscription>(), UpdateUserSubscriptionUseCase {

  override fun createFlow(param: Unit): Flow<Result<UserSubscription>> {
    return flow {
      val subscription = remoteDataSource.getUserSubscription()
      // Runs before save so the comparison sees the previously stored subscription rather than the
      // one just fetched.
      createAppEvent(subscription)
      localDataSource.save(subscription)
      emit(Result.success(subscription))
    }
  }

  private suspend fun createAppEvent(subscription: UserSubscription) {
    // first() takes only the current stored value and throws if the flow completes without
    // emitting.
    val currentSubscription = localDataSource.getUserSubscription().first()
    if (currentSubscription != subscription) {
      createAppEventsUseCase.createEvent(AppEvent.UserSubscriptionUpdate)
    }
  }
}
