/*
 * Events for this screen; its one case, Exit, carries a ChangeCityCountryResult.
 */
package ru.evlarex.dorretro.presentation.city

import ru.dorretro.core.ui.model.ChangeCityCountryResult

sealed interface ChangeCityCountryUiEvent {

    data class Exit(val result: ChangeCityCountryResult) : ChangeCityCountryUiEvent
}
