/*
 * Changes the user's avatar remotely by its id, then saves its picture locally and emits Unit.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.ChangeAvatarUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.Avatar

class ChangeAvatarUseCaseImpl(
  private val dataSource: UserDataSource,
  private val dbDataSource: UserDbDataSource
) : FlowUseCaseImpl<Avatar, Unit>(), ChangeAvatarUseCase {
    override fun createFlow(param: Avatar): Flow<Result<Unit>> = flow {
        dataSource.changeAvatar(id = param.id)
        // This runs only after the remote change returns, so a failed remote call never reaches
        // the local update.
        dbDataSource.updateAvatar(param.picture)
        emit(Result.success(Unit))
    }
}
