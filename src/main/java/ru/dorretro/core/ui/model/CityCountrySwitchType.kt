/*
 * Names the two targets of a switch, as carried by ChangeCityCountryInput.ResultOnly.
 */
package ru.dorretro.core.ui.model

enum class CityCountrySwitchType {
    City, Country
}
