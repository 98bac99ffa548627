/*
 * Parcelable options for starting a city or country change; of the three, only ResultOnly carries
 * data, namely which CityCountrySwitchType to use.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ChangeCityCountryInput : Parcelable {
    @Parcelize
    data object Default : ChangeCityCountryInput

    @Parcelize
    data object NonResidentialAppBar : ChangeCityCountryInput

    @Parcelize
    data class ResultOnly(val type: CityCountrySwitchType) : ChangeCityCountryInput
}
