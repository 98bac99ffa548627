/*
 * Searches phone masks by passing the query and exactMatch flag to the data source, wrapping each
 * emitted list in a success result; no error is caught here.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.auth.model.PhoneMask

class SearchPhoneMasksUseCaseImpl(private val phoneMaskDataSource: PhoneMaskDataSource) :
    FlowUseCaseImpl<SearchPhoneMasksUseCaseParams, List<PhoneMask>>(), SearchPhoneMasksUseCase {
    override fun createFlow(param: SearchPhoneMasksUseCaseParams): Flow<Result<List<PhoneMask>>> {
        return phoneMaskDataSource.getPhoneMasks(param.query,
            param.exactMatch).map { Result.success(it) }
    }
}
