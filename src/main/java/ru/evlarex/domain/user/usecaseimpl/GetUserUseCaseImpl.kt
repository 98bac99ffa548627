/*
 * Builds a cold flow that, on each collection, fetches the user remotely, saves it locally, then
 * streams the stored user as successful results. A failed refresh is emitted as one failure
 * result, and the local stream still follows.
 */
package ru.evlarex.domain.user.usecaseimpl

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.UserInfo

internal class GetUserUseCaseImpl(
  private val remoteDataSource: UserDataSource,
  private val localDataSource: UserDbDataSource,
) : FlowUseCaseImpl<Unit, UserInfo>(), GetUserUseCase {

  override fun createFlow(param: Unit): Flow<Result<UserInfo>> {
    return flow {
      try {
        remoteDataSource
          .getUser()
          .let { localDataSource.setUser(it) }
      } catch (e: CancellationException) {
        // dont send cancellation error
        throw e
      } catch (e: Throwable) {
        // This is not rethrown, so collectors still receive any user already stored.
        emit(Result.failure(e))
      }
      
      // Nulls are skipped and repeated values collapsed, so only actual changes reach collectors.
      emitAll(
        localDataSource
          .getUserFlow()
          .filterNotNull()
          .distinctUntilChanged()
          .map { Result.success(it) }
      )
    }
  }
}
