/*
 * Subscription state: status, tariff and renew flag, with nullable ZonedDateTime bounds and
 * renewal time.
 */
package ru.evlarex.domain.payments.model

import java.time.ZonedDateTime

data class Subscription(
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?,
    val status: SubscriptionStatus,
    val renewable: Boolean,
    val tariff: Tariff,
    val renewAt: ZonedDateTime?
)
