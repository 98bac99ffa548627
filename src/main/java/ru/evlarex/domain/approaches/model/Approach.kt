/*
 * Immutable record of one approach: numeric id, name and description.
 */
package ru.evlarex.domain.approaches.model

data class Approach(
  val id: Int,
  val name: String,
  val description: String,
)
