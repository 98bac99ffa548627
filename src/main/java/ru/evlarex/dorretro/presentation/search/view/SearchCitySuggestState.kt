/*
 * Models the three contents the city suggestion card can show, as immutable variants that
 * SearchCitySuggest switches over.
 */
package ru.evlarex.dorretro.presentation.search.view

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.CityResult

@Immutable
sealed interface SearchCitySuggestState {
    @Immutable
    data class ChangeToCity(
        val changeTo: CityResult,
        val currentCityName: String,
        val isLoading: Boolean = false,
    ) : SearchCitySuggestState {
        /**
         * Returns a copy with only the loading flag changed, keeping the target city and current
         * city name, so the card can switch the confirm button to its busy state.
         */
        fun withLoading(isLoading: Boolean): ChangeToCity = copy(isLoading = isLoading)
    }

    @Immutable
    data class ChangeToAnyCity(val currentCityName: String) : SearchCitySuggestState

    @Immutable
    data class CurrentCity(val name: String) : SearchCitySuggestState
}
