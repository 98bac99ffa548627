/*
 * Holds two flags for the where-filter tabs: whether metro stations and city districts exist.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.model

data class WhereTabState(
  val hasMetroStations: Boolean,
  val hasCityDistricts: Boolean
)
