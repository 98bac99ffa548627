/*
 * Parameters for loading favorite clinics: optional clinic ids and a refresh flag.
 */
package ru.evlarex.domain.favorites.model


class GetFavoriteClinicsParams(
  val clinicIds: List<Int>?,
  val refresh: Boolean,
) {
  companion object
}
