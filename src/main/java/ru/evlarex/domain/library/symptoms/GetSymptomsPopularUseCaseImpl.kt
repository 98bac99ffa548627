/*
 * Emits one success holding the popular symptom links from the library data source, with a null
 * response turned into an empty list.
 */
package ru.evlarex.domain.library.symptoms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.popular.model.PopularLink

class GetSymptomsPopularUseCaseImpl(
    private val dataSource: LibraryDataSource
) : FlowUseCaseImpl<Unit, List<PopularLink>>(), GetSymptomsPopularUseCase {

    override fun createFlow(param: Unit): Flow<Result<List<PopularLink>>> = flow {
        emit(Result.success(dataSource.getSymptomsPopular().orEmpty()))
    }
}
