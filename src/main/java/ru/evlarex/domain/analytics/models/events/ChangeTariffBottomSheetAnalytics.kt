/*
 * Declares the "change_tariff_bottomsheet" event, which sends a caller-built parameter map to
 * every analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class ChangeTariffBottomSheetAnalytics(
    map: Map<String, Any?>
) : AnalyticsEvent("change_tariff_bottomsheet", AnalyticsSystemType.entries, map) {
    companion object
}
