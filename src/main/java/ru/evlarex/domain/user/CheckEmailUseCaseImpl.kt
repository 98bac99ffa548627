/*
 * Sends the string to the data source's checkEmail and emits success if that call returns
 * normally.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class CheckEmailUseCaseImpl(
	private val dataSource: UserDataSource
) : FlowUseCaseImpl<String, Unit>(), CheckEmailUseCase {

	override fun createFlow(params: String): Flow<Result<Unit>> = flow {
		// Any exception thrown here propagates, and no success result is emitted.
		dataSource.checkEmail(params)
		emit(Result.success(Unit))
	}
}
