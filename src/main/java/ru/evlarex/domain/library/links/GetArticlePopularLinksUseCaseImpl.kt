/*
 * Fetches popular links for the article whose id is the parameter, using LibraryDataSource, and
 * emits them once as a success inside a flow.
 */
package ru.evlarex.domain.library.links

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.popular.model.PopularLink

class GetArticlePopularLinksUseCaseImpl(private val dataSource: LibraryDataSource) : FlowUseCaseImpl<Int, List<PopularLink>>(), GetArticlePopularLinksUseCase {
    override fun createFlow(param: Int): Flow<Result<List<PopularLink>>> = flow {
        // A null from getAdvicePopularLinks becomes an empty list; exceptions it throws are not
        // caught here.
        emit(Result.success(dataSource.getAdvicePopularLinks(articleId = param).orEmpty()))
    }
}
