/*
 * Holds a filter's placement totals as a list of PlacementTotal values.
 */
package ru.evlarex.domain.search.model

data class FilterPlacement(val totals: List<PlacementTotal>)
