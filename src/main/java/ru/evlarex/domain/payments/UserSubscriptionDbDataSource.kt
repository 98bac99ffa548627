/*
 * Local store for the user subscription: save writes it, and getUserSubscription exposes it as a
 * flow.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.payments.model.UserSubscription

public interface UserSubscriptionDbDataSource {

  public suspend fun save(userSubscription: UserSubscription)

  public fun getUserSubscription(): Flow<UserSubscription>

}
