/*
 * Message text returned by favorite and unfavorite use cases, empty by default.
 */
package ru.evlarex.domain.favorites.model

data class FavoriteResultMessage(
  val message: String = ""
)
