/*
 * Defines the loyalty program checklist event, sent to every analytics system type with
 * caller-supplied parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class LoyaltyProgramChecklistAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "loyalty_program_checklist",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object
}
