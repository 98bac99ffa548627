/*
 * Read-only state of the favorites filter header, marked stable for Compose.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import androidx.compose.runtime.Stable

@Stable
interface FavoriteFilterHeaderState {
	val isVisible: Boolean

	val isEnabled: Boolean

	val displayedFilters: List<FavoriteFilter>
}
