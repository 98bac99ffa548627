/*
 * A filter option made of a numeric id and a name.
 */
package ru.evlarex.domain.favorites.model

data class FavoriteFilter(
  val id: Int,
  val name: String,
)
