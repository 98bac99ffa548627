/*
 * Event named "subscription_symptom_questionnaire" and sent to every analytics system type; the
 * caller supplies all parameters, since the companion defines no factories.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionSymptomQuestionnaireAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "subscription_symptom_questionnaire",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object
}
