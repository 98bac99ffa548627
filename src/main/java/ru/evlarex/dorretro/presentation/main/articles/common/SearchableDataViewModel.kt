/*
 * Turns typed search text into a result list and a screen state, both held in LiveData. Text
 * enters through onQueryChanged into the searchQuery StateFlow, which init debounces and filters
 * before calling fetchData; reload calls fetchData again with the current query. fetchData keeps
 * one collection job at a time, reads the subclass's createDataFlow, and maps each Result to
 * resultsLiveData, stateLiveData and errorLiveData.
 */
package ru.evlarex.dorretro.presentation.main.articles.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.SearchContentState
import timber.log.Timber

/**
 * Search data view model
 */
@OptIn(FlowPreview::class)
abstract class SearchableDataViewModel<T> : ViewModel() {

    /**
     * Set on the first one-character query, so onSearchStarted fires at most once per view model.
     */
    private var searchStarted = false
    private var fetchJob: Job? = null

    val stateLiveData = MutableLiveData<SearchContentState>()
    val resultsLiveData = MutableLiveData<List<T>>()
    val errorLiveData = MutableLiveData<Event<Throwable>>()

    internal val searchQuery = MutableStateFlow("")

    init {
        // A StateFlow starts with "" and skips equal values, so an empty-query fetch runs about
        // 400 ms after creation, and storing the same text again does not fetch; reload covers
        // that case. Typing "a", "ab", "abc" within 400 ms passes only "abc".
        searchQuery
            .filterNotNull()
            .debounce(400L)
            .onEach { query ->
                val queryLength = query.length
                // Only queries of at least 3 characters, or an empty query, trigger a fetch
                if (queryLength >= 3 || queryLength == 0) {
                    fetchData(query, showLoading = true)
                }
            }
            .launchIn(viewModelScope)
    }

    fun reload() {
        fetchData(query = searchQuery.value, showLoading = false)
    }

    /**
     * A one-character query never reaches searchQuery, and a two-character one is stored but does
     * not pass the fetch filter.
     */
    fun onQueryChanged(query: String) {
        if (query.length == 1) {
            if (!searchStarted) {
                searchStarted = true
                onSearchStarted()
            }
        } else {
            searchQuery.value = query
        }
    }

    internal fun fetchData(query: String, showLoading: Boolean) {
        if (showLoading) {
            stateLiveData.value = SearchContentState.LOADING
        }

        // Cancelling the previous collection keeps results of an older query from arriving after
        // those of a newer one.
        fetchJob?.cancel()
        fetchJob = createDataFlow(query)
            .onEach {
                it
                    .onSuccess { data ->
                        val newQuery = searchQuery.value
                        resultsLiveData.value = data
                        // The state is judged against the query current when the result arrives,
                        // not the one fetched. Empty data for "" gives INITIAL. Empty data for
                        // "abc" gives EMPTY and calls onSearchEmpty. Anything else gives CONTENT.
                        stateLiveData.value = when {
                            newQuery.isEmpty() && data.isEmpty() -> SearchContentState.INITIAL
                            data.isEmpty() -> {
                                onSearchEmpty(newQuery)
                                SearchContentState.EMPTY
                            }
                            else -> SearchContentState.CONTENT
                        }
                    }
                    .onFailure { throwable ->
                        Timber.d(throwable)
                        stateLiveData.value = SearchContentState.ERROR
                        postErrorEvent(throwable, errorLiveData)
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Create data flow using search query.
     * If a failed [Result] is produced, the state becomes [SearchContentState.ERROR] and the error is posted to [errorLiveData]
     * @param searchQuery search query
     * @return data flow
     */
    abstract fun createDataFlow(searchQuery: String): Flow<Result<List<T>>>

    /**
     * Call when search is started
     */
    abstract fun onSearchStarted()

    /**
     * Call when query returned empty results
     */
    abstract fun onSearchEmpty(searchQuery: String)
}
