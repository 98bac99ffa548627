/*
 * Drives the promotion search screen. Popular services load on creation, typed queries are
 * debounced and searched, and results, loading state and errors are published through LiveData for
 * the fragment to observe. Text enters only through searchQuery: onQueryChanged writes it, the
 * debounced collector calls preSearchCheck, and retry reruns whichever load matches the current
 * query. Analytics events go out on open, submit, cancel and empty searches, and the cancel count
 * comes from whichever result list is on screen.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PromoSearchAnalytics
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCase
import ru.evlarex.domain.search.model.SearchResult
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class SearchPromotionServiceViewModel(
  internal val placeFilters: PlaceFilters?,
  private val searchUseCase: SearchPromotionServicesUseCase,
  private val searchPopularUseCase: SearchPromotionServicesPopularUseCase,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
  val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
  val contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)
  /**
   * This is the same object as contentState, so a write to either is seen through both.
   */
  val contentStateView: MutableLiveData<ContentState> = contentState
  val isSearching: MutableLiveData<Boolean> = MutableLiveData(false)
  val error: MutableLiveData<Throwable> = MutableLiveData()
  val popularResults: MutableLiveData<List<SearchResult>> = MutableLiveData()
  val searchResults: MutableLiveData<List<SearchResult>> = MutableLiveData()

  private var popularLoaded: Boolean = false
  private var searchJob: Job? = null
  /**
   * Set when the last finished search returned nothing and cleared by a non-empty result or an
   * empty query; while set, the cancel event reports zero results.
   */
  private var searchEmpty: Boolean = false

  init {
    // On failure this posts to error and leaves contentState unchanged.
    viewModelScope.launch {
      searchPopularUseCase(Unit)
        .collect { result ->
          result
            .onSuccess { popularResults.value = it }
            .onFailure {
              Timber.d(it)
              it.postErrorEvent(error)
            }
        }
    }

    searchQuery
      .filterNotNull()
      .debounce(400)
      .onEach { preSearchCheck(query = it) }
      .launchIn(viewModelScope)

    analyticsLogger.logEvent(PromoSearchAnalytics(mapOf("eventaction" to PROMO_OPENED)))
  }

  fun retry() {
    val query = searchQuery.value
    // An empty query means the popular list is on screen, so that list is reloaded; otherwise the
    // search for the current text is rerun.
    if (query.isEmpty()) loadPopularSearchingResults()
    else preSearchCheck(query)
  }

  private fun loadPopularSearchingResults() {
    viewModelScope.launch {
      searchPopularUseCase(Unit)
        .collect { result ->
          result.onSuccess { services ->
            popularResults.value = services
          }.onFailure { throwable ->
            Timber.d(throwable)
            throwable.postErrorEvent(error)
          }
        }
    }
  }

  /**
   * The debounced query flow picks the new text up and searches once typing pauses.
   */
  fun onQueryChanged(query: String) {
    searchQuery.value = query
  }

  /**
   * Logs the chosen service with the query that found it and its 1-based position in the list.
   */
  fun onSearchSubmit(title: String, position: Int) {
    analyticsLogger.logEvent(
      PromoSearchAnalytics(
        mapOf(
          "eventaction" to PROMO_SUBMITTED,
          "search_info_input" to searchQuery.value,
          "search_info_output" to title,
          "element_position" to position + 1,
        )
      )
    )
  }

  fun logCancelEvent() {
    val searchText = searchQuery.value
    val servicesCount = getResultsCount()
    val event = PromoSearchAnalytics(
      parameters = mapOf(
        "eventaction" to PROMO_CLOSED,
        "search_info_input" to searchText,
        "service_counter" to servicesCount,
      )
    )
    analyticsLogger.logEvent(event)
  }

  internal fun preSearchCheck(query: String) {
    // An earlier search still running is cancelled, so it cannot post its results after a newer
    // one, an emptied query included.
    searchJob?.cancel()
    if (query.isEmpty()) {
      // Clearing the results and the empty flag puts the screen back in popular mode; contentState
      // is left as it was.
      searchResults.value = emptyList()
      isSearching.value = false
      searchEmpty = false
      return
    } else {
      isSearching.value = true
    }

    // The job is kept so the next call can cancel it before starting its own.
    contentState.value = ContentState.LOADING
    searchJob = viewModelScope.launch {
      searchUseCase(query)
        .collect { result ->
          result
            .onSuccess { results ->
              searchResults.value = results

              if (results.isEmpty()) {
                analyticsLogger.logEvent(
                  PromoSearchAnalytics(
                    mapOf(
                      "eventaction" to PROMO_NOT_FOUND,
                      "search_info_input" to query,
                    )
                  )
                )
                searchEmpty = true
                // The empty state is set only after the not-found event is logged with the query
                // that produced it.
                contentState.value = ContentState.EMPTY
              } else {
                searchEmpty = false
                contentState.value = ContentState.CONTENT
              }
            }
            .onFailure {
              Timber.d(it)
              // A failed search leaves contentState at LOADING and searchEmpty as it was.
              it.postErrorEvent(error)
            }
        }
    }
  }

  // Size of the search results if there are any, otherwise of the popular results
  private fun getResultsCount(): Int? {
    // After a search for "xyz" returns nothing, this gives 0 even if popular results exist; with
    // no search and 12 popular results, it gives 12.
    if (searchEmpty) return 0

    // The result is null when neither list has loaded yet.
    return if (searchResults.value.isNullOrEmpty()) popularResults.value?.size
    else searchResults.value?.size
  }

  companion object {
    private const val PROMO_OPENED = "open"
    private const val PROMO_CLOSED = "cancel"
    private const val PROMO_NOT_FOUND = "not_found"
    private const val PROMO_SUBMITTED = "submit"
  }
}
