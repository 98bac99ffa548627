package ru.evlarex.domain.search.model

/**
 * How many results a metro station or city district (by [id]) would give.
 */
data class PlacementTotal(
    val id: Int,
    val total: Int,
)
