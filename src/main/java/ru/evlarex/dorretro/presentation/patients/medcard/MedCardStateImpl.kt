/*
 * Holds the med card screen's observable state: load status, patient, tab list, pending tab switch
 * and a pager whose state goes through the SavedStateHandle. Tab selection is not handled here. It
 * is forwarded to the listener passed in.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.dorretro.core.ui.model.UiEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.compose.pageCountSaver
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.UiState

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class MedCardStateImpl(
  savedStateHandle: SavedStateHandle,
  initialTab: MedCardTab,
  initialLoading: Boolean,
  private val listener: MedCardListener,
) : MedCardState {

  var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)
  /**
   * This list must be declared before pagerState, because that initializer and its page count read
   * it.
   */
  val tabs = mutableStateListOf<MedCardTab>(MedCardTab.Events, MedCardTab.PatientDetail, MedCardTab.Diaries)

  val pagerState: PagerState = savedStateHandle.saveable(
    key = "pager_state",
    saver = pageCountSaver { tabs.size },
  ) {
    // The first page is the initial tab's position in the list, 0 to 2. The page count lambda
    // reads tabs.size on every call, so it follows changes to the list.
    PagerState(currentPage = tabs.indexOf(initialTab)) { tabs.size }
  }
  /** The tab to switch to, as a one-off event (the same tab chosen twice is a new event). */
  var selectedTab: UiEvent<MedCardTab>? by mutableStateOf(null)
  var patient: PatientUiModel? by mutableStateOf<PatientUiModel?>(null)
  var isLoading by mutableStateOf(initialLoading)

  override fun onTabSelected(tab: MedCardTab) {
    listener.onTabSelected(tab)
  }
}
