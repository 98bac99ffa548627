/*
 * Parameters for loading favorite doctors: optional speciality and age filters and an update flag.
 */
package ru.evlarex.domain.favorites.model

import ru.evlarex.domain.common.model.AgeType

class GetFavoriteDoctorsParams(
  val specialityIds: List<Int>?,
  val ageTypes: List<AgeType>?,
  val isNeedToUpdate: Boolean,
) {
  companion object
}
