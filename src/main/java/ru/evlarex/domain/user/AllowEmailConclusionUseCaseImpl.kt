/*
 * Passes the payload to the user data source's allowEmailConclusion and emits success once that
 * call returns.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class AllowEmailConclusionUseCaseImpl(
	private val dataSource: UserDataSource
) : FlowUseCaseImpl<AllowEmailConclusionPayload, Unit>(), AllowEmailConclusionUseCase {

	override fun createFlow(params: AllowEmailConclusionPayload): Flow<Result<Unit>> = flow {
		dataSource.allowEmailConclusion(params)
		// Reached only if the data source call returns without throwing.
		emit(Result.success(Unit))
	}
}
