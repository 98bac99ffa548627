/*
 * Logs a city popup analytics event with action "skip" when the view model's events flow yields no
 * UI event content; it runs as a suspend function that receives a coroutine scope.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.analytics.models.events.CityPopupAnalytics

internal class ChangeCityCountryViewModelLogSkipEventClosure(
    private val viewModel: ChangeCityCountryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull suspends until the first event arrives or the flow completes. The result is
        // null both when no event comes and when the first event's content is null.
        val uiEvent = viewModel.events.firstOrNull()?.content
        // The skip is logged only when no UI event has been emitted
        if (uiEvent == null) {
            viewModel.analyticsLogger.logEvent(
                CityPopupAnalytics(
                    mapOf(
                        "eventaction" to "skip",
                    ),
                ),
            )
        }
    }
}
