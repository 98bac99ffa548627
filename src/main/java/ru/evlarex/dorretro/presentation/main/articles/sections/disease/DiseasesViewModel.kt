/*
 * Plugs disease search into the shared searchable-list base class. It supplies the use-case data
 * flow and logs open, start, not-found and cancel events. It also derives article counts from the
 * latest results for the fragment's analytics.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsArticleSearchParams
import ru.evlarex.domain.analytics.models.events.DiseaseSearchAnalytics
import ru.evlarex.domain.library.disease.SearchDiseasesUseCase
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.dorretro.presentation.main.articles.common.SearchableDataViewModel

internal class DiseasesViewModel(
  private val searchDiseasesUseCase: SearchDiseasesUseCase,
  val analyticsLogger: AnalyticsLogger
) : SearchableDataViewModel<SectionArticles>() {
  init {
    // Runs at construction, so each view model instance starts one load with the loading indicator
    // and logs one open event.
    fetchData(searchQuery.value, showLoading = true)
    analyticsLogger.logEvent(
      DiseaseSearchAnalytics(mapOf("eventaction" to "open"))
    )
  }

  override fun createDataFlow(query: String) = searchDiseasesUseCase(query)

  override fun onSearchStarted() {
    analyticsLogger.logEvent(
      DiseaseSearchAnalytics(mapOf("eventaction" to "start"))
    )
  }

  override fun onSearchEmpty(searchInfoInput: String) {
    analyticsLogger.logEvent(
      DiseaseSearchAnalytics(
        mapOf(
          "eventaction" to "not_found",
          "search_info_input" to searchInfoInput
        )
      )
    )
  }

  fun getArticlesCount(): Int {
    // Sums articles across sections: sections of 3 and 2 articles give 5. Having no results yet
    // gives 0.
    return resultsLiveData.value?.sumOf { it.articles.count() } ?: 0
  }

  fun addParamsToAnalytics(analyticsParam: AnalyticsArticleSearchParams) {
    // Mutates the caller's object in place; the fragment reads these fields right after this call.
    analyticsParam.counter = getArticlesCount()
    analyticsParam.searchInfoInput = searchQuery.value
  }

  fun onSearchCancelled() {
    val query = searchQuery.value
    val articlesCount = getArticlesCount()
    analyticsLogger.logEvent(
      DiseaseSearchAnalytics(
        mapOf(
          "eventaction" to "cancel",
          "search_info_input" to query,
          "article_disease_counter" to articlesCount
        )
      )
    )
  }
}
