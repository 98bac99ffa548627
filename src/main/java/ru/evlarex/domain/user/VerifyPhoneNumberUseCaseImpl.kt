/*
 * Marks the phone verified via updateMobilePhoneVerified in a cold flow, emitting one success
 * after it returns; the Unit param is unused.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

internal class VerifyPhoneNumberUseCaseImpl(
	private val dataSource: UserDataSource,
) : FlowUseCaseImpl<Unit, Unit>(), VerifyPhoneNumberUseCase {

	override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
		dataSource.updateMobilePhoneVerified()
		emit(Result.success(Unit))
	}
}
