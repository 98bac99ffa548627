/*
 * Subscription states, each paired with the snake_case string it is stored as.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
enum class SubscriptionStatusEntity(val value: String) {
    ACTIVE("active"),
    WAITING_FOR_ACTIVATION("waiting_for_activation"),
    WAITING_FOR_PAYMENT("waiting_for_payment"),
    EXPIRED("expired"),
    CANCELED("canceled"),
    OTHER("other");

    companion object {
        /**
         * Exact, case-sensitive match, so an unmatched string yields null, not OTHER.
         */
        fun fromValue(value: String): SubscriptionStatusEntity? = entries.find { it.value == value }
    }
}
