package ru.evlarex.domain.favorites.model

import java.util.ArrayList

class GetFavoriteDoctorsParams(
  val doctorIds: ArrayList<Int>,
  val specialityIds: ArrayList<Int>,
  val refresh: Boolean,
) {
  /**
   * Empty companion, present so extensions can be declared on it.
   */
  companion object
}
