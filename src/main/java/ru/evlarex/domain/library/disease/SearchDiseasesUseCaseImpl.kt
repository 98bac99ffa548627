/*
 * Produces disease sections for an optional query and emits one success Result each time the flow
 * is collected. A null or blank query reads the full disease list from LibraryDataSource. Any
 * other text goes to SearchDataSource, and ArticlesConverter turns the returned sections into
 * SectionArticles.
 */
package ru.evlarex.domain.library.disease

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.ArticlesConverter
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchSectionType

class SearchDiseasesUseCaseImpl(
    private val libraryDataSource: LibraryDataSource,
    private val searchDataSource: SearchDataSource
) : FlowUseCaseImpl<String?, List<SectionArticles>>(), SearchDiseasesUseCase {

  /**
   * Limits every search to the disease article section.
   */
  private val sectionTypes = listOf(SearchSectionType.ARTICLE_DISEASE)

  override fun createFlow(param: String?): Flow<Result<List<SectionArticles>>> = flow {
    emit(
        Result.success(
            // An empty query lists all diseases instead of searching
            if (param.isNullOrBlank()) {
              libraryDataSource.getDiseases()
            } else {
              // For example, a query of "  " takes the branch above, while " flu" is sent to
              // search as given, without trimming.
              ArticlesConverter.convertSearchSections(
                  searchDataSource
                      .search(
                          query = param,
                          sections = sectionTypes
                      )
                      .sections
              )
            }
        )
    )
  }
}
