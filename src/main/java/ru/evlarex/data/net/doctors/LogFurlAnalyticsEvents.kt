/*
 * Logs a furl event with the cached user's city id. Nothing is logged when the user or the city is
 * missing.
 */
package ru.evlarex.data.net.doctors

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun DoctorsPagedDataSourceImpl.logFurlAnalyticsEvents(furlId: Int) {
    getUserCachedUseCase(Unit).firstOrNull()?.getOrNull()?.city?.id?.let { cityId ->
        appsflyerEventsFactory.logFurlEvent(
            cityId = cityId,
            furlId = furlId,
        )
    }
}
