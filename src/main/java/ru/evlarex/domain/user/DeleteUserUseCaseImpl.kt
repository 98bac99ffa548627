/*
 * Calls the user data source's deleteUser when the flow is collected and emits success once that
 * call returns.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class DeleteUserUseCaseImpl(
	private val dataSource: UserDataSource
) : FlowUseCaseImpl<Unit, Unit>(), DeleteUserUseCase {

	override fun createFlow(params: Unit): Flow<Result<Unit>> = flow {
		dataSource.deleteUser()
		// Not reached if deleteUser throws.
		emit(Result.success(Unit))
	}
}
