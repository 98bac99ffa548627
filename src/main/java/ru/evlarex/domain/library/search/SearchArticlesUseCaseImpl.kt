/*
 * Produces article search results as a flow that emits one success. A null or blank query falls
 * back to popular results from the data source. Those results are filtered to the article section
 * types and grouped into sections. Any other query is searched directly, limited to the same
 * types. Both branches share one list of section types, so they cover the same categories.
 */
package ru.evlarex.domain.library.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.MutableSearchSection
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchResultSection
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.domain.search.model.SearchSectionType

class SearchArticlesUseCaseImpl(
    private val dataSource: SearchDataSource
) : FlowUseCaseImpl<String?, List<SearchSection>>(), SearchArticlesUseCase {

    /**
     * Only these three article types are requested or kept, so every other popular or search
     * section is left out.
     */
    private val articleSectionTypes = listOf(
        SearchSectionType.ARTICLE_DISEASE,
        SearchSectionType.ARTICLE_SYMPTOM,
        SearchSectionType.ARTICLE_BLOG
    )

    override fun createFlow(param: String?): Flow<Result<List<SearchSection>>> = flow {
        // Null, empty and whitespace-only queries all take the popular branch.
        val sections = if (param.isNullOrBlank()) {
            val popularSections = dataSource.getPopularSearchingResults(null)
                .filter { it.section in articleSectionTypes }
            convertSections(popularSections)
        } else {
            dataSource.search(query = param, sections = articleSectionTypes).sections
        }

        emit(Result.success(sections))
    }

    // Groups results by section type, keeping the order in which the types first appear
    private fun convertSections(sections: List<SearchResultSection>): List<SearchSection> {
        if (sections.isEmpty()) return emptyList()

        // LinkedHashMap keeps the order in which types are first seen. For example, disease, blog,
        // disease gives two sections: disease with two results, then blog with one.
        val groupedSections = LinkedHashMap<SearchSectionType, MutableSearchSection>()
        sections.forEach { section ->
            groupedSections.getOrPut(section.section) {
                MutableSearchSection(
                    section = section.section,
                    title = section.sectionTitle,
                    sourceType = section.sourceType,
                    results = ArrayList()
                )
            }.results.add(section.toSearchResult())
        }

        return groupedSections.map { (type, section) ->
            SearchSection(
                title = section.title,
                source = section.sourceType,
                section = type,
                results = section.results
            )
        }
    }
}
