/*
 * Loads one page of telemed doctors matching the operator parameters from the data source and
 * emits it once as a successful result, with no further processing.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.TelemedDoctor

public class GetPagedOperatorsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<PagedExtendedParams<OperatorsParams>, PagedData<TelemedDoctor>>(), GetPagedOperatorsUseCase {

    /**
     * Unlike GetOperatorsUseCaseImpl, this calls the data source's paged operators method.
     */
    override fun createFlow(param: PagedExtendedParams<OperatorsParams>): Flow<Result<PagedData<TelemedDoctor>>> = flow {
        emit(
            value = dataSource.getPagedOperators(
                params = param
            ).toSuccess()
        )
    }
}
