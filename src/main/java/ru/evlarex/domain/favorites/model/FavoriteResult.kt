/*
 * Outcome of a favorite or unfavorite. isSuccessful is makeFavorite when there is no failure, else
 * its inverse.
 */
package ru.evlarex.domain.favorites.model

data class FavoriteResult(
  val itemId: Int,
  val makeFavorite: Boolean,
  val failure: FavoriteFailure? = null,
  val message: String = "") {
  val hasNoFailure = failure == null
  val isSuccessful get() = if (hasNoFailure) makeFavorite else !makeFavorite
}
