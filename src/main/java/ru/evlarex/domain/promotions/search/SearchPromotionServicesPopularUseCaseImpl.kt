/*
 * Loads popular search results of the promotions type, groups them into sections by section type
 * and emits only the results of the service section. All work runs inside the flow builder, so
 * nothing is fetched until the flow is collected, and each collection fetches again. When no
 * service section is present, an empty list is emitted as success.
 */
package ru.evlarex.domain.promotions.search

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.MutableSearchSection
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.PopularSearchType
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchResultSection
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.domain.search.model.SearchSectionType

internal class SearchPromotionServicesPopularUseCaseImpl(
    private val dataSource: SearchDataSource
) : SearchPromotionServicesPopularUseCase,
    FlowUseCaseImpl<Unit, List<SearchResult>>() {
    override fun createFlow(param: Unit): Flow<Result<List<SearchResult>>> =
        flow {
            val allSections = dataSource.getPopularSearchingResults(type = PopularSearchType.PROMOTIONS)
            val sections = allSections.mapSearchSections()
            // Grouping merges entries of the same type, so at most one service section can match
            // here.
            val promotionServiceSectionResults = sections.firstOrNull { it.section == SearchSectionType.SERVICE }?.results.orEmpty()

            emit(Result.success(promotionServiceSectionResults))
        }

    // Groups the flat result list into sections by section type, keeping first-seen order
    private fun List<SearchResultSection>.mapSearchSections(): List<SearchSection> {
        // Empty input returns early without building the map.
        if (isEmpty()) return emptyList()
        val sections = LinkedHashMap<SearchSectionType, MutableSearchSection>()
        for (section in this) {
            // The first entry of a type fixes that section's title and source type; later entries
            // of the same type only append their results.
            val mutableSection = sections.getOrPut(section.section) {
                MutableSearchSection(section.section, section.sectionTitle, section.sourceType, ArrayList<SearchResult>())
            }
            mutableSection.results.add(section.toSearchResult())
        }
        return sections.map { (type, value) -> SearchSection(value.title, value.sourceType, type, value.results) }
    }
}
