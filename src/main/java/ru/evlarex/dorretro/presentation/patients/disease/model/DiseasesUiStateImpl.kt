/*
 * Holds the disease screen's state as Compose snapshot state: the full list, search results,
 * expansion flag and query live in a SavedStateHandle, so they survive process recreation. Callers
 * fill both lists through the setters. Derived states then compute the picks and the empty-result
 * flag from the lists and the query, and recompute when those inputs change.
 */
package ru.evlarex.dorretro.presentation.patients.disease.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.dorretro.presentation.patients.disease.DiseaseSelectionChecks

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class DiseasesUiStateImpl(savedStateHandle: SavedStateHandle): DiseasesUiState {
    /**
     * Not stored in the handle, so a recreated instance starts again at Loading.
     */
    var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)
    /**
     * Restored from the handle under its key when present, otherwise a new empty list; the saver
     * handles list persistence.
     */
    @JvmField
    val allDiseases: SnapshotStateList<SelectableDiseaseUiModel> = savedStateHandle.saveable(
        key = "allDiseases", saver = snapshotStateListSaver()
    ) { mutableStateListOf() }

    @JvmField
    val searchedDiseases: SnapshotStateList<SelectableDiseaseUiModel> = savedStateHandle.saveable(
        key = "searchedDiseases", saver = snapshotStateListSaver()
    ) { mutableStateListOf() }
    /**
     * Starts collapsed (false) when nothing was saved.
     */
    @JvmField
    val isSectionExpanded: MutableState<Boolean> = savedStateHandle.saveable(key = "isSectionExpanded") { mutableStateOf(false) }
    // The user's picks: the save and the search read them all, and the section shows while there
    // are any (its chips are cut by lines while it is collapsed).
    private val visibleDiseases = derivedStateOf { allDiseases.filter { it.isSelected } }
    @JvmField
    val query: MutableState<String> = savedStateHandle.saveable(key = "query") { mutableStateOf("") }
    /**
     * True only when the query has text and the search list is empty: query "ab" with no results
     * gives true, while an empty query gives false whatever the list holds.
     */
    private val isEmptyResult = derivedStateOf { query.value.isNotEmpty() && searchedDiseases.isEmpty() }

    /**
     * Writes only the query and leaves searchedDiseases as it is; the results must be supplied
     * separately through setSearchedDiseases.
     */
    override fun setQuery(text: String) {
        query.value = text
    }

    fun getQuery(): String {
        return query.value
    }

    fun getVisibleDiseases(): List<SelectableDiseaseUiModel> {
        return visibleDiseases.value
    }

    fun isEmptyResult(): Boolean {
        return isEmptyResult.value
    }

    fun isSectionExpanded(): Boolean {
        return isSectionExpanded.value
    }

    /**
     * The selected diseases of the full list, in list order.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectedDiseasesState = derivedStateOf(DiseaseSelectionChecks(this, 2) as () -> List<SelectableDiseaseUiModel>)

    /**
     * Returns the cached derived value, which is recomputed only after the snapshot state it read
     * has changed.
     */
    fun selectedDiseases(): List<SelectableDiseaseUiModel> = selectedDiseasesState.value

    /**
     * True when any disease of the full list is selected.
     */
    val hasSelectedDiseases: Boolean
        get() = allDiseases.any { it.isSelected }

    /**
     * True while the section is collapsed and holds more than three picks.
     */
    val areItemsRemaining: Boolean
        get() = !isSectionExpanded() && visibleDiseases.value.size > 3

    /**
     * Replaces the contents in place rather than swapping the list, so the saved instance and the
     * derived states that read it stay attached.
     */
    fun setAllDiseases(items: List<SelectableDiseaseUiModel>) {
        allDiseases.apply { clear();addAll(items) }
    }

    fun setSearchedDiseases(items: List<SelectableDiseaseUiModel>) {
        searchedDiseases.apply { clear();addAll(items) }
    }

    companion object
}
