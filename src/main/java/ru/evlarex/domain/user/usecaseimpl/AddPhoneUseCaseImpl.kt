/*
 * Adds a phone number through the remote user data source. The phone it returns is saved into the
 * local user record and then emitted as a success result.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.AddPhoneUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.NullableUserInfo

class AddPhoneUseCaseImpl(
  private val dataSource: UserDataSource,
  private val dbDataSource: UserDbDataSource,
) : FlowUseCaseImpl<Pair<String, String>, String>(), AddPhoneUseCase {
    override fun createFlow(param: Pair<String, String>): Flow<Result<String>> = flow {
        val phone = dataSource.addPhone(param)
        // Only the phone field is supplied, taken from the remote result rather than from the
        // input pair.
        dbDataSource.updateUserInfo(NullableUserInfo(
          phone = phone
        ))
        // If either call throws, the flow ends before this emit.
        emit(Result.success(phone))
    }
}
