/*
 * Filter screen state that offers the choices split by kind, keeps ids of every kind in one list
 * and has a single selectFilter entry point.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import androidx.compose.runtime.Stable

@Stable
interface FavoriteFilterScreenState {

    val specialityFilters: List<FavoriteFilter.Speciality>

    val serviceFilters: List<FavoriteFilter.Service>

    val ageFilters: List<FavoriteFilter.Age>

    val selectedFilterIds: List<Any>

    fun selectFilter(filter: FavoriteFilter)
}
