package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class PatientEventsStateImpl(
    savedStateHandle: SavedStateHandle,
    initialEventsFlow: Flow<PagingData<PatientEventUiModel>>,
    private val listener: PatientEventsUiListener,
) : PatientEventsState, PatientEventsUiListener by listener {

    val uiState = mutableStateOf<UiState<*>>(UiState.Loading)

    /**
     * Raised after filters are loaded or applied, so the list scrolls back to its start.
     */
    val labelEvent = mutableStateOf<UiEvent<Unit>?>(null)
    val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)

    /**
     * Event ids to hide; an empty list leaves every event visible.
     */
    internal val filtersFlow = MutableStateFlow<List<Int>>(emptyList())
    val filteredEvents: Flow<PagingData<PatientEventUiModel>> =
        initialEventsFlow.combine(filtersFlow) { pagingData, excludeIds ->
            pagingData
                .filter {
                    val excluded = excludeIds.contains(it.getId())
                    // Events whose id is in excludeIds are removed before headers are inserted, so
                    // headers reflect only the remaining events.
                    !excluded
                }.insertSeparators { before, after ->
                    // заголовок даты вставляется, когда дата соседних событий различается
                    val beforeDate = before?.getDate()
                    val afterDate = after?.getDate()

                    when {
                        // No header at the end of the list (after is null) or for events without a
                        // date.
                        afterDate.isNullOrBlank() -> null
                        // Example: dates "12.03", "12.03", "14.03" give headers before the first
                        // and third events only.
                        beforeDate == afterDate -> null
                        else -> PatientEventUiModel.SectionDateHeader(afterDate)
                    }
                }
        }

    /**
     * Filters being edited but not yet applied; filterCount follows this list, not
     * selectedFilters.
     */
    val pendingFilters = mutableStateListOf<PatientEventTypeUiModel>()

    /**
     * Applied filters survive process death through the SavedStateHandle.
     */
    val selectedFilters = savedStateHandle.saveable(
        key = "selectedFilters",
        saver = snapshotStateListSaver<PatientEventTypeUiModel>(),
    ) { mutableStateListOf() }

    val filterCount = derivedStateOf { pendingFilters.size }

    val expandedSections = mutableStateMapOf<String, Boolean>()

    /**
     * Per-event flags of the receptions that ask about the visit, keyed by event id; an event gets
     * its state when its row is first shown.
     */
    private val eventStates = mutableMapOf<Int, PatientEventStateImpl>()

    fun eventState(reception: PatientEventUiModel.Reception): PatientEventStateImpl =
        eventStates.getOrPut(reception.getId()) { PatientEventStateImpl(reception.askAboutVisit) }

    /**
     * The answer of the informer of a reception: whether the visit happened, for the event with
     * this id and its reception.
     */
    fun onVisitedClick(id: Int, visited: Boolean, receptionId: Int?) {
        onItemClick(id, receptionId, visited)
    }

    /**
     * The state of an event already shown, or null for an unknown id.
     */
    fun getExpandedSection(id: Int): PatientEventStateImpl? = eventStates[id]

    override fun clearFilters() {
        selectedFilters.clear()
        onFilterChanged()
    }

    // Toggle фильтра
    fun toggleFilter(filter: PatientEventTypeUiModel) {
        if (selectedFilters.contains(filter)) {
            selectedFilters.remove(filter)
        } else {
            selectedFilters.add(filter)
        }
        onFilterChanged()
    }
}
