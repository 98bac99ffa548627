/*
 * Lists, as a sealed hierarchy, the one-off results a filter screen can signal: finishing,
 * applying a new AllFilters value, or opening the custom-date, nested-service, topic or approach
 * pickers with the data each needs.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.domain.search.model.AllFilters

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface ViewModelEvent {

    data object Complete : ViewModelEvent

    data class Apply(val newFilters: AllFilters) : ViewModelEvent

    data class NavigateToCustomDate(val availableDates: AvailableDates) : ViewModelEvent

    /**
     * Nested services carry a single selected id, while topics and approaches carry a set of
     * selected filter ids.
     */
    data class NavigateToNestedServices(val services: List<IdWithName>, val selectedId: Int) :
        ViewModelEvent

    data class NavigateToAllTopics(
        val topics: PsychologyFilter,
        val selectedFilters: Set<Int>,
    ) : ViewModelEvent

    data class NavigateToAllApproaches(
        val approaches: PsychologyFilter,
        val selectedFilters: Set<Int>,
    ) : ViewModelEvent
}
