/*
 * Logs back-offer analytics events for three user actions: back click, stop and approve. Each
 * method builds the same map of fields from SuspendSubscriptionParams, differing only in the
 * event_action value. It wraps the map in UserProfileSubscriptionBackOfferAnalytics and passes it
 * to the injected logger. The logger is the only state, and the methods can be called in any
 * order.
 */
package ru.dorretro.feature.subscription.backoffer

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics.Companion.formatFilledAnswers
import ru.evlarex.domain.payments.model.toApiValue
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferAnalyticsLogger(
    internal val analyticsLogger: AnalyticsLogger,
) {
    /**
     * The default empty analyticsName triggers the fallback below, so callers pass a name only to
     * override the back offer's type.
     */
    fun trackBackClick(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            mapOf(
                "back_offer_count" to params.currentBackOfferIndexOrNull.incrementOrNull(),
                "tariff_interval" to params.subscription.tariff.interval?.toApiValue(),
                "tariff_period" to params.subscription.tariff.period,
                "event_action" to "back_click",
                // a blank name falls back to the current back offer's type
                "analytics_name" to (analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty()),
                "text_reason" to params.userAnswers.formatFilledAnswers(),
                "patients_count" to params.patientsCount,
            )
        )
        // Logs one event per call, with no deduplication, so repeated clicks log repeated events.
        analyticsLogger.logEvent(subscription)
    }

    /**
     * Builds the same fields as trackBackClick, with event_action set to "stop".
     */
    fun trackStop(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            mapOf(
                "back_offer_count" to params.currentBackOfferIndexOrNull.incrementOrNull(),
                "tariff_interval" to params.subscription.tariff.interval?.toApiValue(),
                "tariff_period" to params.subscription.tariff.period,
                "event_action" to "stop",
                "analytics_name" to (analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty()),
                "text_reason" to params.userAnswers.formatFilledAnswers(),
                "patients_count" to params.patientsCount,
            )
        )
        analyticsLogger.logEvent(subscription)
    }

    /**
     * Builds the same fields as trackBackClick, with event_action set to "approve". Any change to
     * a field has to be made in all three methods to keep the events consistent.
     */
    fun trackApprove(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            mapOf(
                "back_offer_count" to params.currentBackOfferIndexOrNull.incrementOrNull(),
                "tariff_interval" to params.subscription.tariff.interval?.toApiValue(),
                "tariff_period" to params.subscription.tariff.period,
                "event_action" to "approve",
                "analytics_name" to (analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty()),
                "text_reason" to params.userAnswers.formatFilledAnswers(),
                "patients_count" to params.patientsCount,
            )
        )
        analyticsLogger.logEvent(subscription)
    }
}
