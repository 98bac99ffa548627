package ru.evlarex.dorretro.presentation.favorites.model

import androidx.compose.runtime.Stable

@Stable
internal interface FavoriteFilterScreenState {

    /**
     * Called when the user taps a filter.
     */
    fun selectFilter(filter: FavoriteFilter)
}
