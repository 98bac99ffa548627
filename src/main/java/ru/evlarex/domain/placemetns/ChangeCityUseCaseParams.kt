/*
 * Holds the city to switch to, or null, plus flags that choose which analytics user properties the
 * change sets.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.common.model.CityResult

data class ChangeCityUseCaseParams(
    val city: CityResult?,
    val setAnalyticsCity: Boolean = true,
    val setAnalyticsOutsideRussia: Boolean = true,
    val setAnalyticsClinicSearchCity: Boolean = false,
)
