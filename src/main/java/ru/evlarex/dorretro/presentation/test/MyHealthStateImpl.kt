/*
 * Holds the health screen's mutable state as Compose snapshot state and coroutine flows, which
 * screen code reads and writes directly. Only selectedTags goes through the SavedStateHandle and
 * is restored after process recreation. Every other field starts from its initial value each time
 * the object is created. The listener is passed only to the nested diaries state.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.test.model.MyHealthRefreshEvent
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
internal class MyHealthStateImpl(
    savedStateHandle: SavedStateHandle,
    listener: MyHealthUiListener,
) : MyHealthState {
    /**
     * Starts as Loading until a caller replaces it.
     */
    var uiState: UiState<Boolean> by mutableStateOf(UiState.Loading)

    /**
     * Both paging flows hold empty PagingData until a caller emits real data into them.
     */
    val pagingFlow: MutableStateFlow<PagingData<PagedSurveyTagUiModel>> =
        MutableStateFlow(PagingData.empty())

    val isRefreshing = mutableStateOf(false)

    /**
     * Restored under the key selectedTags through a list saver. The initializer builds an empty
     * list only when nothing was saved under that key.
     */
    val selectedTags: SnapshotStateList<PagedSurveyTagUiModel> =
        savedStateHandle.saveable(key = "selectedTags", saver = snapshotStateListSaver()) {
            SnapshotStateList()
        }

    val diariesFlow: MutableStateFlow<PagingData<PagedSurveyUiModel>> =
        MutableStateFlow(PagingData.empty())

    /**
     * Starts at -1, which is below any valid list index.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(-1)

    val pendingTags: SnapshotStateList<QuizUiModel> = mutableStateListOf()

    /**
     * Created once per state object and receives the same listener given to this class.
     */
    val diariesState: PatientsProfileDiariesStateImpl =
        PatientsProfileDiariesStateImpl(listener)

    val selectedDiary = mutableStateOf<StaticBanner?>(null)

    /**
     * Holds one pending refresh event, or null when none is waiting.
     */
    val pendingAction: MutableState<UiEvent<MyHealthRefreshEvent>?> = mutableStateOf(null)

    val editMode: MutableState<Boolean> = mutableStateOf(false)
}
