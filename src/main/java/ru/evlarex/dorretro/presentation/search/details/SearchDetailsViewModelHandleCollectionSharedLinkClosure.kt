/*
 * Acts on a collection shared link according to the ui state the screen is in when the closure
 * runs. Initial does nothing, and Selection only sends selection analytics. BookingCopilot records
 * the link in analyticsParamsState, keyed by the current filters. LoadingSelection is resolved
 * into either BookingCopilot or Selection by writing the new state to savedStateHandle under
 * KEY_UI_STATE_FLOW, and the selection loading trace is stopped in both branches.
 */
package ru.evlarex.dorretro.presentation.search.details

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.dorretro.performance.TraceName

// Applies a received collection shared link to the current ui state of the search details screen
internal class SearchDetailsViewModelHandleCollectionSharedLinkClosure(
    val viewModel: SearchDetailsViewModel,
    val collectionSharedLink: CollectionSharedLink?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The state is read once, so every branch works on this snapshot even if the flow
            // changes later.
            when (val uiState = uiStateFlow.value) {
                SearchDetailsUiState.Initial -> return

                is SearchDetailsUiState.Selection -> sendSelectionAnalytics(collectionSharedLink)

                is SearchDetailsUiState.BookingCopilot -> {
                    val filters = filtersStateFlow.value
                    // The map is copied before the write, so the previous map is never mutated in
                    // place; an entry for equal filters is replaced, and a null link is stored as
                    // a null value.
                    analyticsParamsState.update { map ->
                        map
                            .toMutableMap()
                            .also { it[filters] = collectionSharedLink }
                    }
                }

                is SearchDetailsUiState.LoadingSelection -> {
                    // canOpenBooking comes from the LoadingSelection built in
                    // SearchDetailsViewModelLoadDataClosure2 from city, start flow and config.
                    if (uiState.canOpenBooking) {
                        val filters = filtersStateFlow.value
                        analyticsParamsState.update { map ->
                            map
                                .toMutableMap()
                                .also { it[filters] = collectionSharedLink }
                        }

                        // The sourceType!! requires the search result to carry a source type,
                        // otherwise this throws. onlyFirstStep is true unless the link satisfies
                        // the config condition; for example, a null link gives false from
                        // checkSharedLinkCondition, so onlyFirstStep becomes true.
                        val bookingInput = BookingInput(
                            sourceType = searchRequestInfo.searchResult.sourceType!!,
                            searchParams = searchRequestInfo.searchResult.params,
                            selectionName = searchRequestInfo.searchResult.title,
                            hasPreviousFilters = uiState.hasPreviousFilters,
                            onlyFirstStep = !checkSharedLinkCondition(
                                condition = bookingCopilotConfigState.value.condition,
                                collectionSharedLink = collectionSharedLink,
                            ),
                            config = bookingCopilotConfigState.value,
                        )
                        // The state is replaced before the trace is stopped, so the loading trace
                        // covers the switch to the booking state.
                        savedStateHandle["KEY_UI_STATE_FLOW"] = SearchDetailsUiState.BookingCopilot(bookingInput)
                        performanceMonitoring.stopTrace(TraceName.SelectionScreenLoading)
                    } else {
                        // Analytics are sent before the state moves from loading to Selection.
                        sendSelectionAnalytics(collectionSharedLink)

                        savedStateHandle["KEY_UI_STATE_FLOW"] =
                            SearchDetailsUiState.Selection(searchRequestInfo.searchResult.sourceType!!)
                        performanceMonitoring.stopTrace(TraceName.SelectionScreenLoading)

                        // Waits 1000 ms after switching to Selection before setting loadingState
                        // to true.
                        delay(1.seconds.inWholeMilliseconds)
                        loadingState.value = true

                        // The used_location filter event is logged only when canProceedState holds
                        // a value; a null value skips it.
                        val geo = canProceedState.value
                        if (geo != null) {
                            val params = buildAnalyticsFilterParams()
                            val geoAnalyticsEvent = SelectionFilterAnalytics(
                                mapOf(
                                    "eventaction" to "show",
                                    "eventlabel" to "used_location",
                                    "filter_type" to SelectionFilterAnalytics.FilterType.PLACE.value,
                                    "selection_id" to params.selectionId.positiveOrNull(),
                                    "selection_sorted_type" to AnalyticsSelectionSortedType
                                        .fromSortOptions(params.sortOptions)
                                        .value,
                                ),
                            )
                            analyticsLogger.logEvent(geoAnalyticsEvent)
                        }
                    }
                }
            }
        }
    }
}
