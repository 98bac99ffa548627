/*
 * Error handler for the suggestion flow: it stops the screen-loading trace with an error tag,
 * hands the error and the view model's error LiveData to postErrorEvent, and logs it at debug
 * level.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.dorretro.performance.TraceName
import timber.log.Timber

internal class SearchViewModelLoadSearchSuggestionsClosure3(
    private val viewModel: SearchViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, th: Throwable) {
        viewModel.performanceMonitoring.stopWithError(TraceName.SearchScreenLoading, "search_screen_loading_error")
        postErrorEvent(th, viewModel.errorLive)
        Timber.d(th)
    }
}
