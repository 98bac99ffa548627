/*
 * Wraps LibraryDataSource.getRubrics in a flow that emits its list once as a success.
 */
package ru.evlarex.domain.library.rubrics.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.rubrics.GetRubricsUseCase

class GetRubricsUseCaseImpl(private val dataSource: LibraryDataSource) : FlowUseCaseImpl<Unit, List<Rubric>>(), GetRubricsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<Rubric>>> = flow {
        // Unlike the popular-links use case, no orEmpty is applied here, and exceptions from
        // getRubrics are not caught, so they end the flow.
        emit(Result.success(dataSource.getRubrics()))
    }
}
