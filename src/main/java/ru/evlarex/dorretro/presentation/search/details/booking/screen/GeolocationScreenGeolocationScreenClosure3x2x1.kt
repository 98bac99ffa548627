/*
 * Turns a geolocation tab choice into an analytics event. The bound receiver is cast to
 * GeolocationViewModel, the tab is mapped to an event label, and a click event for the location
 * filter is logged through the view model's analyticsLogger.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics

internal class GeolocationScreenGeolocationScreenClosure3x2x1(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (GeolocationTab) -> Unit {
    override fun invoke(geolocationTab: GeolocationTab) {
        val viewModel =
            receiver as GeolocationViewModel
        // METRO and DISTRICT each map to their own label, and any other value throws
        // NoWhenBranchMatchedException.
        val labelValue =
            when (geolocationTab) {
                GeolocationTab.METRO -> BookingCopilotFilterAnalytics.EventLabel.METRO
                GeolocationTab.DISTRICT -> BookingCopilotFilterAnalytics.EventLabel.DISTRICT
                else -> throw NoWhenBranchMatchedException()
            }
        // The label and the filter go into the event as their toString() forms under fixed keys.
        val params =
            mapOf(
                Pair("eventaction", "click"),
                Pair("eventlabel", labelValue.toString()),
                Pair("filter", BookingCopilotFilterAnalytics.Filter.LOCATION.toString()),
            )
        val value =
            BookingCopilotFilterAnalytics(params)
        viewModel.analyticsLogger.logEvent(
            value,
        )
    }
}
