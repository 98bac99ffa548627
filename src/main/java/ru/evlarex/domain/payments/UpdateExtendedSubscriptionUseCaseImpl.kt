/*
 * Fetches the extended subscription remotely, raises an update event when it differs from the
 * stored one, then saves it and emits a single success result wrapping the fetched value, which
 * may be null.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource

public class UpdateExtendedSubscriptionUseCaseImpl(
  private val remoteDataSource: PaymentsDataSource,
  private val localDataSource: ExtendedSubscriptionDbDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<Unit, ExtendedSubscription?>(), UpdateExtendedSubscriptionUseCase {

  override fun createFlow(param: Unit): Flow<Result<ExtendedSubscription?>> {
    return flow {
      val userSubscription = remoteDataSource.getExtendedUserSubscription()
      // Runs before save so the comparison reads the stored value that save then replaces.
      createUpdateEvent(userSubscription.subscription)
      localDataSource.save(userSubscription.subscription)
      emit(Result.success(userSubscription.subscription))
    }
  }

  private suspend fun createUpdateEvent(subscription: ExtendedSubscription?) {
    val currentSubscription = localDataSource.getExtendedSubscription().first()
    // Plain inequality decides the event, so a null fetched value against a stored non-null one
    // counts as a change.
    if (currentSubscription != subscription) {
      createAppEventsUseCase.createEvent(AppEvent.ExtendedSubscriptionUpdate)
    }
  }
}
