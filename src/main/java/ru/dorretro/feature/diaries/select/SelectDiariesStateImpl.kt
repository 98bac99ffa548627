package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
internal class SelectDiariesStateImpl(
    private val listener: SelectDiariesListener,
    savedStateHandle: SavedStateHandle,
    initialData: List<DiaryUiModel>,
) : SelectDiariesState, SelectDiariesListener by listener {
    /**
     * Starts in Loading, so the save button stays hidden until state becomes Content.
     */
    private val stateHolder = mutableStateOf<UiState<Unit>>(UiState.Loading)
    var state: UiState<Unit>
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    /**
     * Kept in SavedStateHandle under "diaries", yet init replaces its contents with initialData on
     * every construction.
     */
    val diaries = savedStateHandle.saveable(key = DIARIES_LIST, saver = snapshotStateListSaver()) {
        mutableStateListOf<DiaryUiModel>()
    }
    /**
     * Not saved; every new instance starts with an empty selection.
     */
    val selectedDiaries = mutableStateListOf<DiaryUiModel>()

    /**
     * null means no navigation event is pending.
     */
    val event: MutableState<UiEvent<DiariesNavParams>?> = mutableStateOf(null)

    val saving = mutableStateOf(false)

    val pendingEvent: MutableState<Any?> = mutableStateOf(null)

    init {
        diaries.clear()
        diaries.addAll(initialData)
        selectedDiaries.clear()
        selectedDiaries.addAll(listOf())
    }

    override fun onSaveBtnClick() {
        // Only emits Back navigation; it does not touch saving or either list.
        event.value = UiEvent(DiariesNavParams.Back)
    }

    private companion object {
        private const val DIARIES_LIST = "diaries"
    }
}
