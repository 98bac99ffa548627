/*
 * Event "auto_pay_bottomsheet" with parameters from the caller, sent to the systems from
 * AnalyticsSystemType.getSystemsForAmplitude; it has no factories.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AutoPayBottomSheetAnalytics(
    parameters: Map<String, Any?>,
) : AnalyticsEvent(
    name = "auto_pay_bottomsheet",
    analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
    parameters = parameters,
) {
    companion object {
    }
}
