/*
 * For each config result it builds a combined flow of four suggestion sources (search history,
 * popular searches, recently viewed doctors and clinics, and recommendations) and republishes
 * every section to the view model's LiveData whenever any source emits. The config result itself
 * is not read. Each section gets a header only when its list is non-empty. After every rebuild the
 * search-open event is tracked and the screen-loading trace is stopped, and the collector receives
 * whatever the combined flow emits.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel
import ru.evlarex.domain.search.model.RecentlySearchedParams
import ru.evlarex.domain.search.model.SearchHistoryModel
import ru.evlarex.domain.search.model.SearchPopularModel
import ru.evlarex.domain.search.model.SearchRecommendationsModel
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.performance.TraceName

/**
 * Nothing is published until all four sources have emitted at least once, because combine waits
 * for a first value from each.
 */
class SearchViewModelLoadSearchSuggestionsInlinedFlatMapLatestClosure(
    private val viewModel: SearchViewModel
) : suspend (FlowCollector<Unit>, Result<BookingCopilotConfig>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        it: Result<BookingCopilotConfig>
    ) {
        // Rebuilds every suggestion section whenever one of the sources emits
        val flow = combine(
            viewModel.getSearchHistoryUseCase.invoke(RecentlySearchedParams()).mapResultOrThrow(),
            viewModel.getPopularSearchingResultsUseCase.invoke(Unit).mapResultOrThrow(),
            viewModel.getRecentDoctorsClinicsUseCase.invoke(Unit).mapResultOrThrow(),
            viewModel.getSearchRecommendationsUseCase.invoke(Unit).mapResultOrThrow()
        ) { searchHistory, popularResults, recentDoctorsClinics, recommendations ->
            val popularHeader = if (popularResults.isNotEmpty()) {
                // An empty source leaves its header null, so its LiveData list ends up empty. For
                // example, zero popular results give listOfNotNull(null) + emptyList(), which is
                // an empty list.
                SearchPopularModel.Header(viewModel.getStringRes(R.string.search_screen_popular_header))
            } else {
                null
            }
            val searchHistoryHeader = if (searchHistory.isNotEmpty()) {
                SearchHistoryModel.Header(
                    viewModel.getStringRes(R.string.search_screen_search_history_header),
                    viewModel.getStringRes(R.string.search_screen_header_clear_button)
                )
            } else {
                null
            }
            val recentlyWatchedHeader = if (recentDoctorsClinics.isNotEmpty()) {
                RecentDoctorsClinicsModel.Header(
                    viewModel.getStringRes(R.string.search_screen_recently_watched),
                    viewModel.getStringRes(R.string.search_screen_header_clear_button)
                )
            } else {
                null
            }
            val recommendationsHeader = if (recommendations.isNotEmpty()) {
                SearchRecommendationsModel.Header(viewModel.getStringRes(R.string.search_screen_recommendations_title))
            } else {
                null
            }
            // The header goes first, then the wrapped items, so two popular results give [Header,
            // Popular, Popular].
            viewModel.popularLive.value = listOfNotNull(popularHeader) + popularResults.map {
                SearchPopularModel.Popular(it)
            }
            viewModel.recommendationsLive.value = listOfNotNull(recommendationsHeader) + recommendations.map {
                SearchRecommendationsModel.Recommendation(it)
            }
            viewModel.searchHistoryLive.value = listOfNotNull(searchHistoryHeader) + searchHistory.map {
                SearchHistoryModel.History(it)
            }
            // Recently watched items are added as they are, without the wrapper the other sections
            // use.
            viewModel.recentlyWatchedLive.value = listOfNotNull(recentlyWatchedHeader) + recentDoctorsClinics
            // These run on every emission, not only the first, so tracking and the trace stop
            // repeat whenever any source updates.
            SearchViewModel.trackSearchOpen(viewModel)
            viewModel.performanceMonitoring.stop(TraceName.SearchScreenLoading)
        }
        // emitAll collects the combined flow, so this call suspends for as long as the sources
        // keep it active.
        collector.emitAll(flow)
    }
}
