/*
 * Sends the new password to the user data source and emits Unit once the call returns; no local
 * data is touched.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.ChangePasswordUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.model.Password

class ChangePasswordUseCaseImpl(
    private val dataSource: UserDataSource,
) : FlowUseCaseImpl<Password, Unit>(), ChangePasswordUseCase {
    override fun createFlow(param: Password): Flow<Result<Unit>> = flow {
        dataSource.changePassword(param)
        // An exception from changePassword ends the flow before this success is emitted.
        emit(Result.success(Unit))
    }
}
