package ru.evlarex.domain.favorites.model

/**
 * Holds speciality and age type filter options separately.
 */
data class FavoriteDoctorFilters(
  val specialities: List<FavoriteFilter>,
  val ageTypes: List<FavoriteFilter>,
)
