package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.UserInfo

class GetUserCachedUseCaseImpl(private val userDbDataSource: UserDbDataSource) :
    GetUserCachedUseCase, FlowUseCaseImpl<Unit, UserInfo>() {

    /**
     * A cold flow that reads the stored user once per collection and completes. It does not follow
     * later database changes. Without a stored user it gives a failure.
     */
    override fun createFlow(param: Unit): Flow<Result<UserInfo>> = flow {
        emit(Result.success(checkNotNull(userDbDataSource.getUser()) { "No stored user" }))
    }
}
