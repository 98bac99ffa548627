@file:JvmName("SubscriptionStatusKt")

package ru.evlarex.data.db.subscription.model

import ru.evlarex.domain.payments.model.SubscriptionStatus

/**
 * There is no else branch, so adding a constant to either enum fails compilation until it is
 * mapped here.
 */
fun SubscriptionStatusEntity.toDomain(): SubscriptionStatus {
    return when (this) {
        SubscriptionStatusEntity.ACTIVE -> SubscriptionStatus.ACTIVE
        SubscriptionStatusEntity.WAITING_FOR_ACTIVATION -> SubscriptionStatus.WAITING_FOR_ACTIVATION
        SubscriptionStatusEntity.WAITING_FOR_PAYMENT -> SubscriptionStatus.WAITING_FOR_PAYMENT
        SubscriptionStatusEntity.EXPIRED -> SubscriptionStatus.EXPIRED
        SubscriptionStatusEntity.CANCELED -> SubscriptionStatus.CANCELED
        SubscriptionStatusEntity.OTHER -> SubscriptionStatus.OTHER
    }
}

fun SubscriptionStatus.toEntity(): SubscriptionStatusEntity {
    return when (this) {
        SubscriptionStatus.ACTIVE -> SubscriptionStatusEntity.ACTIVE
        SubscriptionStatus.WAITING_FOR_ACTIVATION -> SubscriptionStatusEntity.WAITING_FOR_ACTIVATION
        SubscriptionStatus.WAITING_FOR_PAYMENT -> SubscriptionStatusEntity.WAITING_FOR_PAYMENT
        SubscriptionStatus.EXPIRED -> SubscriptionStatusEntity.EXPIRED
        SubscriptionStatus.CANCELED -> SubscriptionStatusEntity.CANCELED
        SubscriptionStatus.OTHER -> SubscriptionStatusEntity.OTHER
    }
}
