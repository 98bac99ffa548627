/*
 * Only ACTIVE maps to "active"; null and every other status map to "inactive".
 */
package ru.evlarex.domain.payments.model

fun SubscriptionStatus?.toStatusLabel(): String {
    return when (this) {
        SubscriptionStatus.ACTIVE -> "active"
        else -> "inactive"
    }
}
