package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCopilotPreviousFiltersScreenAnalytics
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class PreviousFiltersViewModel(
    private val input: BookingInput,
    private val getCompletedBookingUseCase: GetCompletedBookingUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(),
    UiEventHost<PreviousFiltersUiEvent> by UiEventHostImpl() {
    val uiState = mutableStateOf<UiState<PreviousFiltersData>>(UiState.Loading)

    /** The screen reads its one-off events through this host. */
    val uiEventHost: UiEventHost<PreviousFiltersUiEvent>
        get() = this

    init {
        loadData()
    }

    /** Loads the filters of the last completed booking (again after an error). */
    fun loadData() {
        // The flow can emit more than once; each non-empty emission logs another open event and
        // replaces the content.
        getCompletedBookingUseCase
            .invoke(input.searchParams)
            .onEach { result ->
                val data = result.getOrNull().orEmpty()
                // A failed result is treated like an empty list, so an error also skips the screen
                // instead of showing one.
                if (data.isEmpty()) {
                    // Nothing to pick from, skip this screen
                    emit(PreviousFiltersUiEvent.Continue)
                } else {
                    // Entries without an analytics filter are dropped, so filters_applied_num can
                    // be lower than the number of saved entries shown.
                    val filters = data.mapNotNull { it.analyticsFilter }
                    analyticsLogger.logEvent(
                        BookingCopilotPreviousFiltersScreenAnalytics(
                            buildMap {
                                put("eventaction", "open")
                                put("filter", filters.toString())
                                put("filters_applied_num", filters.size)
                            },
                        ),
                    )
                    // The state is set only when there is data; on the skip path it stays Loading
                    // while Continue is emitted.
                    uiState.value =
                        UiState.Content(
                            PreviousFiltersDataImpl(
                                initialFilters = data,
                            ),
                        )
                }
            }
            .launchIn(viewModelScope)
    }

    /** Back from the top bar or the system: the caller leaves the screen. */
    fun onBackClick() {
        emit(PreviousFiltersUiEvent.Back)
    }

    /**
     * "Yes": logs the YES click with the whole history and applies the filters the chips left
     * selected. Needs the content state (PreviousFiltersApplyAction).
     */
    fun onYesClick() {
        val data = (uiState.value as? UiState.Content)?.data ?: return
        analyticsLogger.logEvent(
            BookingCopilotPreviousFiltersScreenAnalytics.create(
                eventLabel = BookingCopilotPreviousFiltersScreenAnalytics.ClickEventLabel.YES,
                filters = data.filterHistory,
            ),
        )
        emit(PreviousFiltersUiEvent.Apply(data.selectedFilters.toList()))
    }

    /**
     * "No": logs the NO click (with an empty list outside the content state) and goes on without
     * the previous filters, in every state (PreviousFiltersContinueAction).
     */
    fun onNoClick() {
        val filters = (uiState.value as? UiState.Content)?.data?.filterHistory.orEmpty()
        analyticsLogger.logEvent(
            BookingCopilotPreviousFiltersScreenAnalytics.create(
                eventLabel = BookingCopilotPreviousFiltersScreenAnalytics.ClickEventLabel.NO,
                filters = filters,
            ),
        )
        emit(PreviousFiltersUiEvent.Continue)
    }
}
