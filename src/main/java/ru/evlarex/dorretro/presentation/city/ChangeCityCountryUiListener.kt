/*
 * Receives the state holder's forwarded actions: closing, which refresh also triggers, a chosen
 * city and a chosen country.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.domain.common.model.CityResult
import ru.dorretro.core.ui.model.CountryUiModel

interface ChangeCityCountryUiListener {

    fun onClose()

    fun onCitySelected(city: CityResult)

    fun onCountrySelected(country: CountryUiModel)
}
