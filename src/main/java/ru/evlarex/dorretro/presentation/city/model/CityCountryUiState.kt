/*
 * Lists the states of the city-country list: loading, content, empty, or an error carrying its
 * cause.
 */
package ru.evlarex.dorretro.presentation.city.model

sealed interface CityCountryUiState {
    object Loading : CityCountryUiState
    object Content : CityCountryUiState
    object Empty : CityCountryUiState
    data class Error(
        val throwable: Throwable
    ) : CityCountryUiState
}
