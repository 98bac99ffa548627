/*
 * Defines the selection_subscription_doctors event for every AnalyticsSystemType entry, plus a
 * helper that turns an AgeType into the text sent for it.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.AgeType

class SelectionSubscriptionDoctorsAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "selection_subscription_doctors",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object {
        fun ageTypeToValue(ageType: AgeType?): String? {
            // The when has no else branch, so it must cover null and each AgeType constant; a new
            // constant breaks compilation here until it gets a branch.
            return when (ageType) {
                null -> null
                AgeType.ADULT -> "adult"
                AgeType.CHILD -> "child"
                AgeType.BOTH -> "both"
            }
        }
    }
}
