/*
 * Runs one search for query and turns each Result emitted by the use case into screen state on the
 * view model. Failures stop the searching trace with an error name and post the error. Successes
 * publish the sections, a city suggestion state and an EMPTY or CONTENT content state, then stop
 * the trace. Because collect is used, invoke suspends until the search flow completes.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.analytics.models.events.MainSearchAnalytics
import ru.evlarex.domain.search.model.SearchUseCaseParams
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.performance.TraceName

internal class SearchViewModelSearchClosure(
    private val viewModel: SearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchUseCase(SearchUseCaseParams(query, null, null))
            .collect { result ->
                result.onFailure {
                    viewModel.performanceMonitoring.stopTraceWithError(
                        TraceName.SearchScreenSearching,
                        "search_screen_searching_error"
                    )
                    postErrorEvent(it, viewModel.errorLive)
                }.onSuccess { (sections, citySuggest) ->
                    viewModel.sectionsLive.value = sections
                    // takeIf acts only as a null gate: with no citySuggest the whole block yields
                    // null, and the sections themselves are not used inside.
                    val cityState = sections.takeIf {
                        citySuggest != null
                    }?.run {
                        // The user's city is read only when a suggestion exists, from the first
                        // emission of that flow. An empty flow or a failed Result leaves it null,
                        // and the name then falls back through orEmpty.
                        val userCity = viewModel.getActualUserUseCase(Unit).firstOrNull()?.getOrNull()?.city
                        citySuggest?.let { suggest ->
                            val suggestedCity = suggest.city
                            // changeCity with no city gives ChangeToAnyCity; changeCity with a
                            // city gives ChangeToCity; no changeCity with a city gives
                            // CurrentCity; neither gives null.
                            when {
                                suggest.changeCity && suggestedCity == null ->
                                    SearchCitySuggestState.ChangeToAnyCity(
                                        currentCityName = userCity?.displayName().orEmpty()
                                    )

                                suggest.changeCity && suggestedCity != null ->
                                    SearchCitySuggestState.ChangeToCity(
                                        changeTo = suggestedCity,
                                        currentCityName = userCity?.displayName().orEmpty(),
                                        isLoading = false
                                    )

                                !suggest.changeCity && suggestedCity != null ->
                                    SearchCitySuggestState.CurrentCity(
                                        name = suggestedCity.name
                                    )

                                else -> null
                            }
                        }
                    }

                    // Called on every successful emission, with null when no suggestion applies.
                    viewModel.setCitySuggestState(cityState)
                    if (sections.isEmpty()) {
                        viewModel.contentStateLive.value = ContentState.EMPTY
                        val blocks = viewModel.getBlocksConfiguration()
                        val source = when {
                            viewModel.hasSection -> "header_click_search"
                            else -> "main_search"
                        }
                        // The not-found event carries the raw query and the blocks configuration
                        // as text, with both list flags set to false.
                        viewModel.analyticsLogger.logEvent(
                            MainSearchAnalytics(
                                source,
                                parameters = mapOf(
                                    "flow" to "search",
                                    "eventaction" to "not_found",
                                    "popular_list" to false,
                                    "history_list" to false,
                                    "search_info_input" to query,
                                    "blocks_configuration" to blocks.toString()
                                )
                            )
                        )
                    } else {
                        viewModel.contentStateLive.value = ContentState.CONTENT
                    }
                    // Stopped after each successful emission on both the empty and non-empty
                    // paths, mirroring the error stop in the failure branch.
                    viewModel.performanceMonitoring.stopTrace(TraceName.SearchScreenSearching)
                }
            }
    }
}
