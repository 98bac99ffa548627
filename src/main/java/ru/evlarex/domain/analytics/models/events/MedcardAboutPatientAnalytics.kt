/*
 * Defines the medcard about-patient event, sent to every analytics system type with
 * caller-supplied parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class MedcardAboutPatientAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "medcard_about_patient",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object
}
