/*
 * Converts a filter DTO to the domain FavoriteFilter, turning a null id into -1.
 */
package ru.evlarex.data.net.favorites.model

import ru.evlarex.domain.favorites.model.FavoriteFilter

internal fun FavoriteFilterDto.toFavoriteFilter(): FavoriteFilter {
  return FavoriteFilter(id = id ?: -1, name = name ?: "")
}
