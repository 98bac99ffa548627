/*
 * Names two actions: turning on distance sorting and opening location filters.
 */
package ru.evlarex.domain.search.model

enum class SelectionAction {
    TURN_ON_SORT_BY_DISTANCE,
    OPEN_LOCATION_FILTERS
}
