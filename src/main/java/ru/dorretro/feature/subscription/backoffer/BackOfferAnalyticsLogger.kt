package ru.dorretro.feature.subscription.backoffer

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics
import ru.evlarex.domain.payments.model.toApiValue
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferAnalyticsLogger(
    internal val analyticsLogger: AnalyticsLogger,
) {
    /**
     * Logs the back click on a back offer; a blank analyticsName uses the current offer's type, or
     * an empty string when there is no current offer.
     */
    fun trackBackClick(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            backOfferCount = params.currentBackOfferIndexOrNull.incrementOrNull(),
            tariffInterval = params.subscription.tariff.interval?.toApiValue(),
            tariffPeriod = params.subscription.tariff.period,
            eventAction = "back_click",
            // a blank name falls back to the current back offer's type
            analyticsName = analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty(),
            textReason = params.userAnswers,
            patientsCount = params.patientsCount,
        )
        analyticsLogger.logEvent(subscription)
    }

    /**
     * Same payload as trackBackClick, with the action "stop".
     */
    fun trackStop(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            backOfferCount = params.currentBackOfferIndexOrNull.incrementOrNull(),
            tariffInterval = params.subscription.tariff.interval?.toApiValue(),
            tariffPeriod = params.subscription.tariff.period,
            eventAction = "stop",
            analyticsName = analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty(),
            textReason = params.userAnswers,
            patientsCount = params.patientsCount,
        )
        analyticsLogger.logEvent(subscription)
    }

    /**
     * Same payload as trackBackClick, with the action "approve".
     */
    fun trackApprove(
        params: SuspendSubscriptionParams,
        analyticsName: String = "",
    ) {
        val subscription = UserProfileSubscriptionBackOfferAnalytics(
            backOfferCount = params.currentBackOfferIndexOrNull.incrementOrNull(),
            tariffInterval = params.subscription.tariff.interval?.toApiValue(),
            tariffPeriod = params.subscription.tariff.period,
            eventAction = "approve",
            analyticsName = analyticsName.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty(),
            textReason = params.userAnswers,
            patientsCount = params.patientsCount,
        )
        analyticsLogger.logEvent(subscription)
    }
}
