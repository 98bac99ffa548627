package ru.evlarex.domain.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.session.model.Session

/**
 * Follows the stored session; while none is stored the guest session is emitted.
 */
class GetSessionUseCaseImpl(
    private val sessionDataSource: SessionDataSource,
) : FlowUseCaseImpl<Unit, Session>(), GetSessionUseCase {

    override fun createFlow(param: Unit): Flow<Result<Session>> =
        sessionDataSource.getSession().map { Result.success(it ?: Session.guest) }
}
