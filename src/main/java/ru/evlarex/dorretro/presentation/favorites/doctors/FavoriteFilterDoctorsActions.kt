package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

/**
 * Actions the doctor filter sheet's handler (FavoriteFilterDoctorsViewModel) applies to the
 * selected filter ids, besides the plain filter clicks it logs.
 */
sealed interface FavoriteFilterDoctorsAction

/** Clears every selected filter. */
data object ResetFiltersAction : FavoriteFilterDoctorsAction

/** The sheet was closed; the selection stays as it is. */
data object DismissDialogAction : FavoriteFilterDoctorsAction

/** Selects ([value] true) or deselects one filter by its id. */
data class ToggleDistrictFilterAction(
    val value: Boolean,
    val filter: FavoriteFilter,
) : FavoriteFilterDoctorsAction

/** Selects ([value] true) or deselects a group of filter ids together. */
data class ToggleStationFilterAction(
    val value: Boolean,
    val filter: Filter,
) : FavoriteFilterDoctorsAction {

    /** A filter standing for several ids at once. */
    data class Filter(val ids: List<Any>)
}
