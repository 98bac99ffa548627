/*
 * Publishes the stored user as a flow of successful results, following database changes and
 * skipping null emissions.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.UserInfo

class GetActualUserUseCaseImpl(
    private val userDbDataSource: UserDbDataSource,
) : GetActualUserUseCase, FlowUseCaseImpl<Unit, UserInfo>() {

    /**
     * While no user is stored, nothing is emitted and collectors keep waiting, rather than
     * receiving a failure.
     */
    override fun createFlow(param: Unit): Flow<Result<UserInfo>> =
        userDbDataSource.getUserFlow()
            .filterNotNull()
            .map { Result.success(it) }
}
