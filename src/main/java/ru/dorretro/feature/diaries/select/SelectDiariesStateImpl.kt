/*
 * Holds the diary-selection screen's Compose-observed state: the UiState that picks what the
 * scaffold shows, the diary list kept in SavedStateHandle, the selected ids, and one-shot
 * navigation and error events. Listener calls are delegated to the given listener, and the save
 * click reuses its back handling.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
    private val stateHolder = mutableStateOf<UiState<Unit>>(UiState.Loading)
    /**
     * Writes go to a snapshot state, so the closures that read state.state recompose.
     */
    var state: UiState<Unit>
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    /**
     * The list is restored under DIARIES_LIST, yet init clears it and refills it from initialData,
     * so a restored list of 3 diaries becomes, for example, the 2 passed in.
     */
    val diaries = savedStateHandle.saveable(key = DIARIES_LIST, saver = snapshotStateListSaver()) {
        mutableStateListOf<DiaryUiModel>()
    }
    val selectedDiaries = mutableStateListOf<Int>()

    val navigationEvent: MutableState<UiEvent<DiariesNavParams>?> = mutableStateOf(null)

    /**
     * A failed load of the subscription or a failed save, shown once.
     */
    var errorEvent: UiEvent<Throwable>? by mutableStateOf(null)

    /**
     * The save button reads this value and is disabled while it is true; loading exposes the same
     * value under another name.
     */
    val saving = mutableStateOf(false)

    /**
     * True while the selection is being saved.
     */
    var loading: Boolean
        get() = saving.value
        set(value) {
            saving.value = value
        }

    val pendingEvent: MutableState<Any?> = mutableStateOf(null)

    init {
        diaries.clear()
        diaries.addAll(initialData)
        selectedDiaries.clear()
        selectedDiaries.addAll(listOf())
    }

    override fun onSaveBtnClick() {
        // Saves the choice as back does (SelectDiariesViewModel.onBackPressed), which then navigates.
        onBackPressed()
    }

    fun setUiState(uiState: UiState<Unit>) {
        state = uiState
    }

    fun navigateBack() {
        // Sets a new UiEvent holding Back for the screen to observe and act on.
        navigationEvent.value = UiEvent(DiariesNavParams.Back)
    }

    private companion object {
        private const val DIARIES_LIST = "diaries"
    }
}
