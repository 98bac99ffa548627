/*
 * Holds the filter state for the doctors list: the selected specialities, a favourites flag and a
 * flag for whether the user has changed filters. Each of these is kept in the given
 * SavedStateHandle under its own key, so it survives process recreation. The derived
 * hasActiveFilters updates its readers when either filter changes. Listener calls are forwarded to
 * the DoctorsFiltersListener passed in, through class delegation.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.setValue
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.model.TelemedDoctorsType

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class DoctorsFiltersStateImpl(
    private val listener: DoctorsFiltersListener,
    type: TelemedDoctorsType,
    savedStateHandle: SavedStateHandle
) : DoctorsFiltersState, DoctorsFiltersListener by listener {

    /**
     * Starts as false and is restored from the handle's "hasUserChangedFilters" entry when that
     * entry exists.
     */
    var hasUserChangedFilters: Boolean by savedStateHandle.saveable(key = "hasUserChangedFilters") {
        mutableStateOf(false)
    }

    /**
     * Computed once from type at construction, so a different type needs a new instance.
     */
    val isNotVet: Boolean = type != TelemedDoctorsType.VET

    /**
     * Restored through defaultSaver() under the key "specialityFilters". An empty list means no
     * speciality filter is active.
     */
    val specialityFilters: SnapshotStateList<DoctorsSpecialityFilterUiModel> =
        savedStateHandle.saveable(key = "specialityFilters", saver = defaultSaver()) { SnapshotStateList() }

    /**
     * Stored under the key "favoriteApplied" and starts as false, so a fresh screen shows
     * favourites as not applied.
     */
    var favoriteApplied by savedStateHandle.saveable(key = "favoriteApplied") {
        mutableStateOf(false)
    }
    val isFavoriteApplied: Boolean?
        get() = favoriteApplied
    /**
     * Re-evaluated only when the list contents or favoriteApplied change. For example, one
     * selected speciality with favoriteApplied false gives true, and an empty list with false
     * gives false.
     */
    val hasActiveFilters: Boolean by derivedStateOf {
        specialityFilters.isNotEmpty() || favoriteApplied
    }

    companion object
}
