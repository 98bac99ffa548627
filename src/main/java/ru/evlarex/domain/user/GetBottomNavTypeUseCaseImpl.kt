/*
 * Reads the BottomNavType from UserDataSource and emits it as a single successful Result through
 * FlowUseCaseImpl.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.model.BottomNavType

class GetBottomNavTypeUseCaseImpl(private val dataSource: UserDataSource) :
    FlowUseCaseImpl<Unit, BottomNavType>(), GetBottomNavTypeUseCase {

    /**
     * flow {} is cold, so the data source is queried again on every collection rather than once
     * per use case instance.
     */
    override fun createFlow(param: Unit) = flow {
        emit(Result.success(dataSource.getBottomNavType()))
    }
}
