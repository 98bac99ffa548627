/*
 * Keeps the favorites filter header in Compose snapshot state. setFilters and setSelectedFilterIds
 * replace the two source lists, and the derived values recompute from them.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.snapshotStateListSaver

@Stable
class FavoriteFilterHeaderStateImpl(
    savedStateHandle: SavedStateHandle,
) : FavoriteFilterHeaderState {

    val selectedFilters: SnapshotStateList<FavoriteFilter> = mutableStateListOf()
    /**
     * Only the ids are saved in the SavedStateHandle, so after restoration selectedFilters starts
     * empty until setFilters runs.
     */
    val selectedFilterIds: SnapshotStateList<Any> = savedStateHandle.saveable(key = "selectedFilterIds", saver = snapshotStateListSaver()) {
        mutableStateListOf<Any>()
    }
    override val isVisible: Boolean by derivedStateOf { selectedFilters.isNotEmpty() }
    /**
     * Turns true on the first setFilters call and is never reset here.
     */
    override var isEnabled: Boolean by mutableStateOf(false)
        private set

    /** Set by the screen's view model around loading the filters. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    override val displayedFilters: List<FavoriteFilter> by derivedStateOf {
        // Keeps the order of selectedFilters: filters 1, 2, "ADULT" with ids 2, "ADULT" selected
        // show those two. Selected ids with no matching filter are skipped.
        selectedFilters.filter { filter -> filter.id in selectedFilterIds }
    }

    fun setFilters(filters: List<FavoriteFilter>) {
        selectedFilters.clear()
        selectedFilters.addAll(filters)
        isEnabled = true
    }

    fun setSelectedFilterIds(filterIds: List<Any>) {
        selectedFilterIds.clear()
        selectedFilterIds.addAll(filterIds)
    }
}
