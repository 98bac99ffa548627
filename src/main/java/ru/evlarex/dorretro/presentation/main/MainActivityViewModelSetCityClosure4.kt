/*
 * Reacts to a pair of Unit results. Success clears the session update and logs a request-submit
 * event. Failure posts an error state to the tab live data.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics

internal class MainActivityViewModelSetCityClosure4 constructor(
    private val model: MainActivityViewModel
) : suspend (Pair<Result<Unit>, Result<Unit>>) -> Unit {
    override suspend fun invoke(pairResult: Pair<Result<Unit>, Result<Unit>>) {
        // Only the first result is read, so a failure in the second posts nothing.
        val result = pairResult.first

        if (result.isSuccess) {
            model.resetSessionUpdate()
            model.analyticsLogger.logEvent(AddProfileInformationAnalytics.createRequestSubmit())
        }

        result.exceptionOrNull()
            ?.let {
                model.legacyTabLiveData.value = Event(CityRequestState.Error(throwable = it))
            }
    }
}
