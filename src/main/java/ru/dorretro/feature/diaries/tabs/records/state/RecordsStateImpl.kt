/*
 * Holds the records tab's observable state: a load status, nullable event and flag holders,
 * snapshot lists of records, sections, filters and measurement columns, and a flow of paged rows.
 * Compose reads these values and recomposes when they change, while the owner writes them directly
 * or through setPagingData. Only the measurement columns are kept in the saved state handle, so
 * every other value starts over from its initial value when the process is recreated. Change
 * notifications go straight on to the view model passed in as listener.
 */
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
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.records.RecordsViewModel
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class RecordsStateImpl(
    savedStateHandle: SavedStateHandle,
    private val listener: RecordsViewModel,
) : RecordsState, RecordsListener {

    /**
     * Starts as Loading and stays so until a caller assigns another state.
     */
    var uiState: UiState<Boolean> by mutableStateOf<UiState<Boolean>>(UiState.Loading)
    val selectedRecord = mutableStateOf<UiEvent<Unit>?>(null)
    val pendingRecord = mutableStateOf<Boolean?>(null)
    val recordItems = mutableStateListOf<MeasurementRecordWidgetUiModel>()
    val sectionItems = mutableStateListOf<DiaryProfileNormUiModel>()
    val filterItems = mutableStateListOf<DiaryProfileNormLegendsUiModel>()

    // Survives process death through the saved state handle
    val measurementColumns: SnapshotStateList<MeasurementColumnUiModel> = savedStateHandle.saveable(
        key = "measurementColumns",
        saver = snapshotStateListSaver(),
    ) { mutableStateListOf() }

    /**
     * Starts empty, so collectors have a value before any paging data is set; setPagingData
     * replaces it whole.
     */
    val pagingData = MutableStateFlow(PagingData.empty<MeasurementRecordRowUiModel>())

    fun setPagingData(data: PagingData<MeasurementRecordRowUiModel>) {
        pagingData.value = data
    }

    /**
     * Delegates to the view model, so code that holds only the interface still reaches it.
     */
    override fun onRecordsChanged() {
        listener.onRecordsChanged()
    }
}
