/*
 * Holds the filter state of the favorites screen. The given filters are split by subtype into
 * three read-only lists. The ids of chosen filters live in an observable list kept in the
 * SavedStateHandle. selectFilter toggles an id in that list and reports only additions through
 * logFilterClick.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.snapshotStateListSaver

@Stable
class FavoriteFilterScreenStateImpl(
    savedStateHandle: SavedStateHandle,
    favoriteFilters: List<FavoriteFilter>,
    selectedFilterIds: List<Any>,
    private val logFilterClick: (filter: FavoriteFilter) -> Unit,
) : FavoriteFilterScreenState {

    override val specialityFilters: List<FavoriteFilter.Speciality> = favoriteFilters.filterIsInstance<FavoriteFilter.Speciality>()
    override val serviceFilters: List<FavoriteFilter.Service> = favoriteFilters.filterIsInstance<FavoriteFilter.Service>()
    override val ageFilters: List<FavoriteFilter.Age> = favoriteFilters.filterIsInstance<FavoriteFilter.Age>()

    /**
     * Under the key "selectedFilterIds" the list outlives process death. The init block runs only
     * when nothing is saved yet, and it seeds the list from the constructor argument, which
     * shadows this property inside the lambda.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    override val selectedFilterIds: SnapshotStateList<Any> = savedStateHandle.saveable(
        key = "selectedFilterIds",
        saver = snapshotStateListSaver(),
        init = { mutableStateListOf<Any>().apply { addAll(selectedFilterIds) } },
    )

    /**
     * Calling this twice with the same filter adds and then removes its id. Only the add branch
     * calls logFilterClick, so deselections are never logged.
     */
    override fun selectFilter(filter: FavoriteFilter) {
        val filterId = filter.id

        if (filterId in selectedFilterIds) {
            selectedFilterIds.remove(filterId)
        } else {
            selectedFilterIds.add(filterId)
            logFilterClick(filter)
        }
    }
}
