/*
 * Emits the popular phone masks from the data source as one success result. The flow is cold, so
 * each collection queries the data source again.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.auth.model.PhoneMask

class GetPopularPhoneMasksUseCaseImpl(
    private val phoneMaskDataSource: PhoneMaskDataSource
) : FlowUseCaseImpl<Unit, List<PhoneMask>>(), GetPopularPhoneMasksUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<PhoneMask>>> = flow {
        val masks = phoneMaskDataSource.getPopularPhoneMasks()
        emit(Result.success(masks))
    }
}
