/*
 * Sends a conclusion string through the data source and emits one Unit success after the call
 * returns.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

internal class SendConclusionUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, Unit>(),
    SendConclusionUseCase {
    override fun createFlow(params: String): Flow<Result<Unit>> =
        flow {
            // If this throws, no success is emitted.
            dataSource.sendConclusion(params)
            return@flow emit(Result.success(Unit))
        }
}
