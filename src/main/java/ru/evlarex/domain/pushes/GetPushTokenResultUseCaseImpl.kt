/*
 * Calls updateToken with true and emits the returned result wrapped as success. Exceptions from
 * updateToken are not caught in this flow, so they reach whoever collects it.
 */
package ru.evlarex.domain.pushes

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.notifications.model.PushMessagingResult

internal class GetPushTokenResultUseCaseImpl(
    private val pushMessaging: PushMessaging
) : GetPushTokenResultUseCase,
    FlowUseCaseImpl<Unit, PushMessagingResult>() {
    override fun createFlow(param: Unit): Flow<Result<PushMessagingResult>> =
        flow {
            val pushMessagingResult = pushMessaging.updateToken(true)
            emit(Result.success(pushMessagingResult))
        }
}
