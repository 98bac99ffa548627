/*
 * Defines the landing screen's events: a payment request carrying a uuid and currency, or closing.
 */
package ru.dorretro.feature.subscription.extended.landing.model

import ru.evlarex.domain.payments.model.CurrencyCode

sealed interface ExtendedSubscriptionLandingEvent {
    data class Payment(
        val uuid: String,
        val currency: CurrencyCode,
    ) : ExtendedSubscriptionLandingEvent

    data object Close : ExtendedSubscriptionLandingEvent
}
