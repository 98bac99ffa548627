/*
 * Holds one diary's id, two display names, icon URL and two boolean flags.
 */
package ru.evlarex.domain.healthtracker.model

data class Diary(
  val id: Int,
  val isActive: Boolean,
  val name: String,
  val shortName: String,
  val iconUrl: String,
  val isSuitable: Boolean
)
