/*
 * Stores a single subscription, which may be null on save, and streams it back as a Flow.
 */
package ru.evlarex.domain.payments.model

import kotlinx.coroutines.flow.Flow

interface ExtendedSubscriptionDbDataSource {
    suspend fun save(subscriptions: ExtendedSubscription?)
    fun getExtendedSubscription(): Flow<ExtendedSubscription?>
}
