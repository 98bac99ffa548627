/*
 * Defines the medcard patient choose event, sent to every analytics system type with
 * caller-supplied parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class MedcardPatientChooseAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "medcard_patient_choose",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object
}
