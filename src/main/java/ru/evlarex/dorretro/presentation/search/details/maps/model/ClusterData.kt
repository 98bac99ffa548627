/*
 * Holds a rating and a price string as one immutable value pair.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.model

data class ClusterData(
    val rating: Float,
    val price: String
)
