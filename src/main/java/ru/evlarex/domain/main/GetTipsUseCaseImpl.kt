/*
 * Loads featured advices from the library source and emits at most nine of them as one successful
 * result per collection.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.Article

internal class GetTipsUseCaseImpl(
    private val dataSource: LibraryDataSource
) : FlowUseCaseImpl<Unit, List<Article>>(), GetTipsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<Article>>> = flow {
        // Only the featured advices are used.
        val articles = dataSource.getAdvices(featured = true)

        // take(9) keeps the first nine in source order. A shorter list, including an empty one, is
        // emitted whole.
        emit(Result.success(articles.take(9)))
    }
}
