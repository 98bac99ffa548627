/*
 * Provides symptom articles as a flow that emits one success. A null or blank query returns the
 * library's full symptom list. Any other query searches only the symptom article section, and
 * ArticlesConverter turns the returned search sections into article sections. Each branch draws on
 * its own data source.
 */
package ru.evlarex.domain.library.symptoms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.ArticlesConverter
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchSectionType

class SearchSymptomsUseCaseImpl(
    private val libraryDataSource: LibraryDataSource,
    private val searchDataSource: SearchDataSource,
) : FlowUseCaseImpl<String?, List<SectionArticles>>(), SearchSymptomsUseCase {

    private val sectionTypes = listOf(SearchSectionType.ARTICLE_SYMPTOM)

    override fun createFlow(param: String?): Flow<Result<List<SectionArticles>>> = flow {
        if (param.isNullOrBlank())
            emit(Result.success(libraryDataSource.getSymptoms()))
        else
            emit(
                Result.success(
                    ArticlesConverter.convertSearchSections(
                        searchDataSource.search(query = param, sections = sectionTypes)
                            .sections
                    )
                )
            )
    }

}
