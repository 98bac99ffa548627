package ru.dorretro.feature.diaries.tabs.records.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.records.RecordsViewModel

/**
 * Every other field starts empty on recreation; only measurementColumns is restored from the saved
 * state handle.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class RecordsStateImpl(
    savedStateHandle: SavedStateHandle,
    private val listener: RecordsViewModel,
) : RecordsState, RecordsListener {

    var uiState: UiState by mutableStateOf<UiState>(UiState.Loading)
    val selectedRecord = mutableStateOf<Any?>(null)
    val pendingRecord = mutableStateOf<Any?>(null)
    val recordItems = mutableStateListOf<Any>()
    val sectionItems = mutableStateListOf<Any>()
    val filterItems = mutableStateListOf<Any>()

    // Survives process death through the saved state handle
    val measurementColumns: SnapshotStateList<Any> = savedStateHandle.saveable(
        key = "measurementColumns",
        saver = defaultSaver(),
    ) { mutableStateListOf() }

    /**
     * Starts with empty paging data so collectors always get a value before the first real page
     * arrives.
     */
    val pagingData = MutableStateFlow(PagingData.empty<Any>())

    /**
     * Forwards straight to the view model, so the UI can trigger a reload without holding the view
     * model itself.
     */
    override fun onRecordsChanged() {
        listener.onRecordsChanged()
    }
}
