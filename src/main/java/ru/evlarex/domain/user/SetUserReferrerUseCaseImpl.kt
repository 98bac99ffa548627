/*
 * Wraps one UserDataSource.setReferrer call in a cold flow that emits a single success only after
 * the call returns.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

internal class SetUserReferrerUseCaseImpl(
	private val dataSource: UserDataSource,
) : FlowUseCaseImpl<Int, Unit>(), SetUserReferrerUseCase {

	override fun createFlow(param: Int): Flow<Result<Unit>> = flow {
		dataSource.setReferrer(param)
		emit(Result.success(Unit))
	}
}
