/*
 * Wraps a paged doctors data source in the flow-based use case base. Each collection fetches one
 * page result and emits it as a success.
 */
package ru.evlarex.domain.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.DoctorsSelectionModel

class GetPagedDoctorsUseCaseImpl(
    val dataSource: DoctorsPagedDataSource,
) : FlowUseCaseImpl<GetPagedDoctorsParams, PagedData<@JvmSuppressWildcards DoctorsSelectionModel>>(),
    GetPagedDoctorsUseCase {

    override fun createFlow(param: GetPagedDoctorsParams): Flow<Result<PagedData<DoctorsSelectionModel>>> = flow {
        // Exceptions from this fetch are not turned into Result.failure here.
        val source = dataSource.getPagedDoctors(param)
        emit(Result.success(source))
    }
}
