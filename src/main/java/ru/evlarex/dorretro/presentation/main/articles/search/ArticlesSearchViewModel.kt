/*
 * Supplies search data for the library search screen. The base class passes each query to
 * createDataFlow, which hands it to SearchArticlesUseCase. The onSearchStarted and onSearchEmpty
 * hooks log "start" and "not_found" analytics events.
 */
package ru.evlarex.dorretro.presentation.main.articles.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.LibrarySearchAnalytics
import ru.evlarex.domain.library.search.SearchArticlesUseCase
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.dorretro.presentation.main.articles.common.SearchableDataViewModel

/**
 * ViewModel для экрана поиска справочника
 *
 * @see SearchableDataViewModel
 * @see SearchArticlesUseCase
 */
class ArticlesSearchViewModel(
	val searchArticlesUseCase: SearchArticlesUseCase,
	val analyticsLogger: AnalyticsLogger,
) : SearchableDataViewModel<SearchSection>() {

	init {
		// Starts a fetch with the current query as soon as the ViewModel is created. The "open"
		// event that follows is sent once per ViewModel instance, and that instance outlives
		// configuration changes.
		searchQuery.value.let { fetchData(it, true) }
		analyticsLogger.logEvent(LibrarySearchAnalytics(mapOf("eventaction" to "open")))
	}

	override fun createDataFlow(searchInfoInput: String): Flow<Result<List<SearchSection>>> = searchArticlesUseCase(searchInfoInput)

	override fun onSearchStarted() {
		analyticsLogger.logEvent(LibrarySearchAnalytics(mapOf("eventaction" to "start")))
	}

	/**
	 * The query that found nothing is logged as search_info_input.
	 */
	override fun onSearchEmpty(searchInfoInput: String) {
		analyticsLogger.logEvent(
			LibrarySearchAnalytics(
				mapOf(
					"eventaction" to "not_found",
					"search_info_input" to searchInfoInput,
				),
			),
		)
	}
}
