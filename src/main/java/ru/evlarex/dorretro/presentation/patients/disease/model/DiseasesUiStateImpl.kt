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
import ru.dorretro.core.ui.compose.stateSaverList
import ru.dorretro.core.ui.model.UiState

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class DiseasesUiStateImpl(savedStateHandle: SavedStateHandle): DiseasesUiState {
    /**
     * Not saveable: after process recreation the screen starts in Loading even when the saved
     * lists are restored.
     */
    private val uiState: MutableState<UiState> = mutableStateOf(UiState.Loading)
    /**
     * Restored from the saved state under "allDiseases", so the list outlives process death and is
     * not reloaded empty.
     */
    private val allDiseases: SnapshotStateList<SelectableDiseaseUiModel> = savedStateHandle.saveable(
        key = "allDiseases", saver = stateSaverList()
    ) { mutableStateListOf() }

    private val searchedDiseases: SnapshotStateList<SelectableDiseaseUiModel> = savedStateHandle.saveable(
        key = "searchedDiseases", saver = stateSaverList()
    ) { mutableStateListOf() }
    private val isSectionExpanded = savedStateHandle.saveable(key = "isSectionExpanded") { mutableStateOf(false) }
    // A collapsed section shows only the first diseases
    private val visibleDiseases = derivedStateOf {
        if (isSectionExpanded()) {
            allDiseases
        } else {
            // Collapsed shows at most 3 items; take copies, so with 5 diseases the result is a new
            // 3-element list.
            allDiseases.take(3)
        }
    }
    private val query = savedStateHandle.saveable(key = "query") { mutableStateOf("") }
    /**
     * True only during an active search that found nothing; an empty query never counts as an
     * empty result.
     */
    private val isEmptyResult = derivedStateOf { query.value.isNotEmpty() && searchedDiseases.isEmpty() }

    override fun setQuery(text: String) {
        query.value = text
    }

    fun getQuery(): String {
        return query.value
    }

    fun getVisibleDiseases(): List<SelectableDiseaseUiModel> {
        return visibleDiseases.value
    }

    fun getUiState(): UiState {
        return uiState.value
    }

    fun isEmptyResult(): Boolean {
        return isEmptyResult.value
    }

    fun isSectionExpanded(): Boolean {
        return isSectionExpanded.value
    }

    fun setAllDiseases(items: ArrayList<SelectableDiseaseUiModel>) {
        // Clear then add in place keeps the same state list, so readers and the derived state
        // track it without reassignment.
        allDiseases.apply { clear();addAll(items) }
    }

    fun setSearchedDiseases(items: List<SelectableDiseaseUiModel>) {
        searchedDiseases.apply { clear();addAll(items) }
    }

    fun setUiState(state: UiState) {
        uiState.value = state
    }

    companion object
}
