/*
 * Each token emitted by getPushTokenUseCase triggers one sendPushStatus call, then one success
 * result.
 */
package ru.evlarex.domain.pushes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class SendPushStatusUseCaseImpl(
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val pushesDataSource: PushesDataSource,
) : FlowUseCaseImpl<SendPushStatusData, Unit>(),
    SendPushStatusUseCase {
    override fun createFlow(param: SendPushStatusData): Flow<Result<Unit>> =
        flow {
            getPushTokenUseCase(Unit).collect { token ->
                pushesDataSource.sendPushStatus(token?.getOrNull() ?: "", param)
                // Exceptions from sendPushStatus are not turned into Result.failure here.
                emit(Result.success(Unit))
            }
        }
}
