/*
 * Logs an input_start analytics event for the first non-blank search query, using the view model's
 * isContentLoaded flag to stop repeats.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.domain.analytics.models.events.CityPopupAnalytics

// Class: ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure3
internal class ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure3(
    private val model: ChangeCityCountryViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        if (!model.isContentLoaded && query.isNotBlank()) {
            // The flag is set before logging, so later queries skip the event while it stays true.
            model.isContentLoaded = true
            model.analyticsLogger.logEvent(
               
                    CityPopupAnalytics(
                            mapOf(
                                "eventaction" to "input_start",
                            ),
                    ),
            )
        }
    }
}
