package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesStateImpl
import ru.dorretro.core.ui.compose.SnapshotStateListSaver
import ru.dorretro.core.ui.model.UiState

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class MyHealthStateImpl(
    savedStateHandle: SavedStateHandle,
    listener: MyHealthUiListener,
) : MyHealthState {
    /**
     * Starts in loading until the first data arrives.
     */
    var uiState: UiState by mutableStateOf(UiState.Loading)

    val pagingFlow: MutableStateFlow<PagingData<Any>> =
        MutableStateFlow(PagingData.empty())

    /**
     * Separate flag so pull-to-refresh can show over data already loaded.
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * Only this field outlives process death through the saved state handle under key
     * "selectedTags"; the rest resets.
     */
    val selectedTags: SnapshotStateList<String> =
        savedStateHandle.saveable(key = "selectedTags", saver = SnapshotStateListSaver()) {
            SnapshotStateList()
        }

    val diariesFlow: MutableStateFlow<PagingData<Any>> =
        MutableStateFlow(PagingData.empty())

    /**
     * -1 means nothing is selected.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(-1)

    /**
     * Tags chosen before being applied; kept apart from selectedTags and not saved.
     */
    val pendingTags: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Shares the listener so diary events reach the same handler as the screen.
     */
    val diariesState: PatientsProfileDiariesStateImpl =
        PatientsProfileDiariesStateImpl(listener)

    val selectedDiary = mutableStateOf<Any?>(null)

    var pendingAction by mutableStateOf<Any?>(null)

    var isEditMode by mutableStateOf(false)
}
