/*
 * Supplies symptom search to SearchableDataViewModel through the use-case flow and logs search
 * analytics at each stage. Loading starts as soon as the view model is built.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SymptomSearchAnalytics
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.library.symptoms.SearchSymptomsUseCase
import ru.evlarex.dorretro.presentation.main.articles.common.SearchableDataViewModel

class SymptomsViewModel(
    private val searchUseCase: SearchSymptomsUseCase,
    val analyticsLogger: AnalyticsLogger,
) : SearchableDataViewModel<SectionArticles>() {

    @Override
    override fun createDataFlow(query: String) = searchUseCase(query)

    init {
        // Runs during construction, so loading and its indicator begin before any fragment
        // observes.
        fetchData(searchQuery.value, showLoading = true)

        analyticsLogger.logEvent(event = SymptomSearchAnalytics(parameters = mapOf("eventaction" to "open")))
    }

    /**
     * Sums article counts across all sections: sections holding 2 and 3 articles give 5. It
     * returns 0 while results are null.
     */
    fun countArticles(): Int {
        var articlesCount = 0

        resultsLiveData.value?.also { articles ->
            for (sectionArticles in articles) {
                articlesCount += sectionArticles.articles.size
            }
        }

        return articlesCount
    }

    fun logSearchCancel() {
        analyticsLogger.logEvent(
            event = SymptomSearchAnalytics(
                parameters = mapOf(
                    "eventaction" to "cancel",
                    "search_info_input" to searchQuery.value,
                    "article_symptom_counter" to countArticles(),
                )
            )
        )
    }

    @Override
    override fun onSearchStarted() {
        analyticsLogger.logEvent(event = SymptomSearchAnalytics(parameters = mapOf("eventaction" to "start")))
    }

    @Override
    override fun onSearchEmpty(searchInfoInput: String) {
        analyticsLogger.logEvent(
            event = SymptomSearchAnalytics(
                parameters = mapOf(
                    "eventaction" to "not_found",
                    "search_info_input" to searchInfoInput,
                )
            )
        )
    }
}
