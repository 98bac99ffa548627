/*
 * Sets the two extended-subscription user properties from a subscription and an offered tariff.
 * The status always comes from the subscription, while the reported price comes from the
 * subscription's own tariff when it is active and from the offered tariff otherwise.
 */
package ru.evlarex.dorretro.app

import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.toStatusLabel

internal class StartupAnalyticObserverFetchExtendedUserSubscriptionClosure2(
    private val observer: StartupAnalyticObserver,
) : suspend (ExtendedSubscription?, ExtendedTariff?) -> Unit {
    override suspend fun invoke(subscription: ExtendedSubscription?, newTariff: ExtendedTariff?) {
        // An inactive subscription counts as none for choosing the tariff; for example, an
        // inactive subscription plus an offered tariff reports the offered tariff's price with the
        // inactive subscription's status.
        val activeSubscription = subscription?.takeIf { it.isActive }
        // An active subscription reports its own tariff instead of the offered one
        val tariff = if (activeSubscription != null) activeSubscription.tariff else newTariff
        observer.analyticsLogger.setUserProperties(
            mapOf(
                UserPropertyKey.EXTENDED_SUBSCRIPTION_STATUS to subscription?.status.toStatusLabel(),
                UserPropertyKey.EXTENDED_SUBSCRIPTION_TARIFF to tariff?.price?.transactionPrice,
            ),
        )
    }
}
