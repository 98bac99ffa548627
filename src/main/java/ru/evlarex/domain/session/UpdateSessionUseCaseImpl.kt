/*
 * Runs SessionManager.updateSession as a one-shot flow that emits a single success once the update
 * returns.
 */
package ru.evlarex.domain.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.session.model.UpdateSessionPayload

class UpdateSessionUseCaseImpl(
    private val sessionManager: SessionManager,
) : FlowUseCaseImpl<UpdateSessionPayload, Unit>(), UpdateSessionUseCase {

    /**
     * If updateSession throws, the exception travels through the flow and nothing is emitted.
     */
    override fun createFlow(param: UpdateSessionPayload): Flow<Result<Unit>> = flow {
        sessionManager.updateSession(param)
        emit(Result.success(Unit))
    }
}
