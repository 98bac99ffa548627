/*
 * Filter choices for favorite doctors: speciality filters and age types.
 */
package ru.evlarex.domain.favorites.model

import ru.evlarex.domain.common.model.AgeType

data class FavoriteDoctorFilters(
  val specialities: List<FavoriteFilter>,
  val ageTypes: List<AgeType>,
)
