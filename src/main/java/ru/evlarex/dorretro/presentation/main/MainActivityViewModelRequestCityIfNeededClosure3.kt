/*
 * Handles the result of loading the user. On success it logs the user's city, records a
 * city-change request analytics event and posts a city confirmation to the view model's tab live
 * data. On failure it logs the throwable and posts an error state instead.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics
import ru.evlarex.domain.user.model.UserInfo
import timber.log.Timber

internal class MainActivityViewModelRequestCityIfNeededClosure3 constructor(
    private val model: MainActivityViewModel
) : suspend (Result<UserInfo>) -> Unit {
    override suspend fun invoke(result: Result<UserInfo>) {
        result.onSuccess { info ->
            Timber.d("requestCityIfNeeded: onSuccess ${info.city}")
            model.analyticsLogger.logEvent(
                AddProfileInformationAnalytics(
                    mutableMapOf(
                        "eventaction" to "request",
                        "eventlabel" to "city_change",
                        "flow" to "user_profile"
                    )
                )
            )

            model.legacyTabLiveData.value = Event(CityRequestState.CityConfirm(city = info.city))
        }

        // This check runs independently of onSuccess. A successful Result carries no exception, so
        // only one of the two branches ever posts a state.
        result.exceptionOrNull()
            ?.let { e ->
                Timber.d(e)
                model.legacyTabLiveData.value = Event(CityRequestState.Error(throwable = e))
            }
    }
}
