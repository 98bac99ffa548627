/*
 * Backs a screen for picking a patient's chronic or hereditary diseases, reading the mode, patient
 * id and preselected ids from navigation arguments. On creation it loads the full list, then
 * watches the query held in DiseasesUiStateImpl and turns debounced edits into search calls.
 * Loading and searching both run in viewModelScope and report through uiState.uiState as Loading,
 * then Content or Error. The full list and the searched list are kept apart.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.search.SearchDiseasesUseCase
import ru.evlarex.domain.search.model.SearchDiseasesParams
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.ui.model.UiState

internal class DiseasesSelectViewModel(
  savedStateHandle: SavedStateHandle,
  private val getDiseasesUseCase: GetDiseasesUseCase,
  private val searchDiseasesUseCase: SearchDiseasesUseCase,
) : ViewModel() {

  private val input = DiseasesSelectFragmentArgs.fromSavedStateHandle(savedStateHandle).input

  val uiState = DiseasesUiStateImpl(savedStateHandle)

  internal val mode = input.diseasesSelectMode

  /**
   * Holds only the latest search collection, so a newer query or an emptied field can cancel a
   * request still running; loads started by loadDiseases are not tracked here.
   */
  private var searchJob: Job? = null

  init {
    loadDiseases()

    // Typing "ab" then "abc" within 200 ms sends only "abc". Trimming comes after
    // distinctUntilChanged, so "abc" and "abc " each reach search.
    snapshotFlow { uiState.getQuery() }
      // skip the value emitted on subscription
      .drop(1)
      .debounce(200)
      .distinctUntilChanged()
      .map { it.trim() }
      .onEach(::search)
      .launchIn(viewModelScope)
  }

  internal fun loadDiseases() {
    // A request is made only while no full list is held; otherwise the held list is shown as
    // Content at once.
    if (uiState.allDiseases.isEmpty()) {
      val diseasesParams = GetDiseasesParams(input.patientId, mode.toDiseaseType())
      getDiseasesUseCase(diseasesParams)
        .onStart { uiState.uiState = UiState.Loading }
        .onEach { result ->
          result.onSuccess { diseasesList ->
            val diseases = when (mode) {
              DiseasesSelectMode.CHRONIC -> diseasesList.chronic
              DiseasesSelectMode.HEREDITARY -> diseasesList.hereditary
            }

            // An empty result leaves both lists untouched but still ends Loading by showing
            // Content.
            if (diseases.isEmpty()) {
              uiState.uiState = UiState.Content(Unit)
            } else {
              // Preselected ids are kept only if the fetched list contains them: ids [3, 9]
              // against diseases 3 and 5 leave {3}.
              val selectedIds = input.selectedIds.map { id ->
                diseases.find { it.id == id }
              }.mapNotNull { it?.id }.toMutableSet()

              val all = diseases.map { disease ->
                SelectableDiseaseUiModel(
                  id = disease.id,
                  name = disease.name,
                  isSelected = selectedIds.contains(disease.id),
                  highlight = disease.name,
                )
              }

              uiState.setAllDiseases(all)
              // The searched list is filled only when it is empty, so results already in it are
              // not replaced by the full list.
              if (uiState.searchedDiseases.isEmpty()) {
                uiState.setSearchedDiseases(all)
              }
              uiState.uiState = UiState.Content(Unit)
            }
          }.onFailure {
            uiState.uiState = UiState.Error(it)
          }
        }.launchIn(viewModelScope)
    } else {
      uiState.uiState = UiState.Content(Unit)
    }
  }

  internal fun search(query: String) {
    // Cancelling first stops a slower earlier request from overwriting results for the current
    // query.
    searchJob?.cancel()
    // An emptied field shows the whole list again; loadDiseases() refetches it only if it is empty.
    if (query.isEmpty()) {
      uiState.setSearchedDiseases(uiState.allDiseases)
      loadDiseases()
      return
    }
    val searchParams = SearchDiseasesParams(input.patientId, mode.toDiseaseType(), query)
    searchJob = searchDiseasesUseCase(searchParams)
      .onStart { uiState.uiState = UiState.Loading }
      .onEach { result ->
        result.onSuccess { newSearchedDiseases ->
          val selectedIds = uiState.getVisibleDiseases().map { disease ->
            newSearchedDiseases.find { disease.id == it.id }
          }.mapNotNull { it?.id }.toMutableSet()

          // Highlight comes from the search result here, while loadDiseases sets it to the plain
          // name.
          uiState.setSearchedDiseases(newSearchedDiseases.map { disease ->
            SelectableDiseaseUiModel(
              id = disease.id,
              name = disease.name,
              isSelected = selectedIds.contains(disease.id),
              highlight = disease.highlight,
            )
          })

          uiState.uiState = UiState.Content(Unit)
        }.onFailure {
          uiState.uiState = UiState.Error(it)
        }
      }.launchIn(viewModelScope)
  }
}
