/*
 * Input for a favorite request: the item id and a list of ids.
 */
package ru.evlarex.domain.favorites.model

class FavoriteInput(
  val itemId: Int,
  val itemIds: List<Int>,
)
