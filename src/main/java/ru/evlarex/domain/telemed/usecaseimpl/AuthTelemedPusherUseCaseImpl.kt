/*
 * Wraps the telemed data source's pusher authorization call as a flow use case: each collection
 * sends the request once and emits the returned string as a single successful result.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.PusherAuthRequest

class AuthTelemedPusherUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<PusherAuthRequest, String>(), AuthTelemedPusherUseCase {
    override fun createFlow(param: PusherAuthRequest): Flow<Result<String>> {
        return flow {
            // Only success is emitted here; if authPusher throws, nothing here converts it to
            // Result.failure.
            emit(
                Result.success(
                    dataSource.authPusher(param)
                )
            )
        }
    }
}
