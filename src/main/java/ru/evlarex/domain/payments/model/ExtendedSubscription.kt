/*
 * A subscription with its status, tariff, renewal flag and nullable activity and renewal dates.
 */
package ru.evlarex.domain.payments.model

import java.time.ZonedDateTime

data class ExtendedSubscription(
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?,
    val status: SubscriptionStatus,
    val renewable: Boolean,
    val tariff: ExtendedTariff,
    val renewAt: ZonedDateTime?,
) {
    /**
     * True only for ACTIVE status; the dates play no part.
     */
    val isActive: Boolean
        get() = status == SubscriptionStatus.ACTIVE
}
