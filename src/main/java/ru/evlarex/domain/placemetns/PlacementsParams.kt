/*
 * These are the request shapes for GetPlacementsUseCaseImpl. Each variant overrides only its own
 * fields, and every other field stays null.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.filters.model.FilterParams

sealed class PlacementsParams {
    open val query: String? = null
    open val userLat: Float? = null
    open val userLon: Float? = null
    open val filterParams: FilterParams? = null

    data class QueryParams(
        override val query: String?,
    ) : PlacementsParams()

    /**
     * This is the only variant with non-null coordinates, so CLOSEST-sorted filters get a location
     * only through it.
     */
    data class Coordinates(override val userLat: Float, override val userLon: Float, override val filterParams: FilterParams?) : PlacementsParams()

    data class WithoutQuery(override val filterParams: FilterParams?) : PlacementsParams()
}
