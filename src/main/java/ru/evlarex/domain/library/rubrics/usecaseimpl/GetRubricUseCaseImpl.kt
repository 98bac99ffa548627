package ru.evlarex.domain.library.rubrics.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.rubrics.GetRubricUseCase

class GetRubricUseCaseImpl(private val dataSource: LibraryDataSource) : FlowUseCaseImpl<String, Rubric?>(), GetRubricUseCase {
    /**
     * The code is passed through unchanged as rubricId; a single success value is emitted, and
     * anything the data source throws is not caught here.
     */
    override fun createFlow(param: String): Flow<Result<Rubric?>> = flow {
        emit(Result.success(dataSource.getRubric(rubricId = param)))
    }
}
