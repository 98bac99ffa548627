/*
 * Logs a geo popup analytics event (action submit, flow general) through the view model's
 * analytics logger each time it is invoked.
 */
package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.analytics.models.events.GeoPopupAnalytics

internal class GeoPopupSubmitAction(
    private val viewModel: SearchDetailsViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val event = GeoPopupAnalytics(mapOf("eventaction" to "submit", "flow" to "general"))
        viewModel.analyticsLogger.logEvent(event)
    }
}
