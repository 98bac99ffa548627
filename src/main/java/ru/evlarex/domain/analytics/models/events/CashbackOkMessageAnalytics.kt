/*
 * Declares the "cashback_ok_message" event, which sends a caller-built map to the systems returned
 * by getSystemsForAmplitude.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class CashbackOkMessageAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("cashback_ok_message", AnalyticsSystemType.getSystemsForAmplitude(), map) {
    companion object
}
