/*
 * Adapts the extended-subscription DAO to the domain data source, converting each value between
 * domain model and entity on the way in and on the way out.
 */
package ru.evlarex.data.db.subscription.extended

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource

class ExtendedSubscriptionDbDataSourceImpl(
    private val dao: ExtendedSubscriptionDao,
) : ExtendedSubscriptionDbDataSource {

    override suspend fun save(subscriptions: ExtendedSubscription?) {
        // A null subscription is passed on to the DAO as null.
        dao.save(subscriptions?.toExtendedSubscriptionEntity())
    }

    override fun getExtendedSubscription(): Flow<ExtendedSubscription?> =
        dao.observe().map { it?.toExtendedSubscription() }
}
