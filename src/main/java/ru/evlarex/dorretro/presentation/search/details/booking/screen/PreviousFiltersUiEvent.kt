/*
 * Events the previous-filters view model emits, each mapped by the screen to back,
 * apply-with-filters or continue navigation.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.search.model.FunctionalListingFilter

sealed interface PreviousFiltersUiEvent {
    data object Back : PreviousFiltersUiEvent
    data class Apply(val filters: List<FunctionalListingFilter>) : PreviousFiltersUiEvent
    data object Continue : PreviousFiltersUiEvent
}
