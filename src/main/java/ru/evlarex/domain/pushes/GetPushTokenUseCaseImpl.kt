/*
 * Emits the push token obtained by updating push messaging, with the Boolean parameter passed on
 * as updateInConfig.
 */
package ru.evlarex.domain.pushes

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.notifications.PushMessaging
import timber.log.Timber

internal class GetPushTokenUseCaseImpl(
    private val pushMessaging: PushMessaging
) : GetPushTokenUseCase,
    FlowUseCaseImpl<Boolean, String>() {
    /**
     * The Unit overload delegates with updateInConfig set to false.
     */
    override fun invoke(param: Unit): Flow<Result<String>> = invoke(false)

    override fun createFlow(param: Boolean): Flow<Result<String>> =
        flow {
            emit(
                Result.success(
                    try {
                        pushMessaging.updateToken(updateInConfig = param).token
                    } catch (e: Exception) {
                        Timber.d(e)
                        ""
                    }
                )
            )
        }
}
