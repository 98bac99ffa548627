/*
 * Supplies the state for a sheet of approaches: it gathers the ids of the approaches it is given,
 * asks the use case for their full details and shows progress as Compose state. Each load sets
 * Loading when the flow starts, then Content or Error for every result emitted.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.evlarex.domain.approaches.GetApproachesUseCase
import ru.evlarex.domain.approaches.model.Approach
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.model.UiState

class ApproachesTooltipBottomSheetViewModel(
    initialApproaches: List<IdWithName>,
    private val getApproachesUseCase: GetApproachesUseCase,
) : ViewModel() {

    val uiState = mutableStateOf<UiState<List<Approach>>>(value = UiState.Loading)

    /**
     * Filled once in init in input order, with duplicates kept.
     */
    private val approachIds: ArrayList<Int> = arrayListOf()

    init {
        // Approaches without an id are skipped
        initialApproaches.forEach {
            it.id?.let { approachIds.add(it) }
        }

        loadApproaches()
    }

    /**
     * The UI can call this again; each call starts a new collection in viewModelScope that lasts
     * until the ViewModel is cleared.
     */
    fun loadApproaches() {
        val loadApproaches = getApproachesUseCase(approachIds)

        loadApproaches
            .onStart {
                uiState.value = UiState.Loading
            }.onEach { result ->
                result.onSuccess { approaches ->
                    uiState.value = UiState.Content(approaches)
                }
                // A result is either a success or a failure, so only one of these two branches
                // writes uiState for each result.
                result.exceptionOrNull()?.let { ex ->
                    uiState.value = UiState.Error(ex)
                }
            }.launchIn(viewModelScope)
    }
}
