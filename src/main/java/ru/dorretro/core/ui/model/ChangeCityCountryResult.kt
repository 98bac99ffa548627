/*
 * Parcelable outcome of a city or country change: a chosen city result, a chosen country, or
 * Failure with no data.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.CityResult

/**
 * Being sealed, a when over this class can cover all three cases without an else branch.
 */
sealed class ChangeCityCountryResult : Parcelable {

    @Parcelize
    data class City(val cityResult: CityResult) : ChangeCityCountryResult()

    @Parcelize
    data class Country(val country: ru.evlarex.domain.search.model.Country) : ChangeCityCountryResult()

    @Parcelize
    data object Failure : ChangeCityCountryResult()
}
