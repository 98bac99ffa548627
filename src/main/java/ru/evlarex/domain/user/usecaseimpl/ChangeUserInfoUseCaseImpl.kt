/*
 * Pushes changed user info first to the user data source and then to the database source, emitting
 * one success after both calls return.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.NullableUserInfo

class ChangeUserInfoUseCaseImpl(
    private val dataSource: UserDataSource,
    private val dbDataSource: UserDbDataSource,
) : FlowUseCaseImpl<NullableUserInfo, Unit>(),
    ChangeUserInfoUseCase {
    override fun createFlow(param: NullableUserInfo): Flow<Result<Unit>> = flow {
        dataSource.changeUserInfo(param)
        dbDataSource.updateUserInfo(param)
        // Reached only if neither call above throws.
        emit(Result.success(Unit))
    }
}
